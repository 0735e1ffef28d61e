/*
 * Holds twelve named integer values in mutable public static fields; the class has no behaviour of
 * its own.
 */
package app.res;

public final class ResIdsType17 {
  /**
   * Values ascend with the entry number, starting with a consecutive run of three before
   * 2131820580 is skipped.
   */
  public static int type17Entry1 =  2131820577;
  public static int type17Entry2 =  2131820578;
  public static int type17Entry3 =  2131820579;
  public static int type17Entry4 =  2131820581;
  public static int type17Entry5 =  2131820605;
  public static int type17Entry6 =  2131820606;
  public static int type17Entry7 =  2131820622;
  public static int type17Entry8 =  2131820632;
  public static int type17Entry9 =  2131820637;
  public static int type17Entry10 =  2131820652;
  public static int type17Entry11 =  2131820654;
  public static int type17Entry12 =  2131820673;
}
