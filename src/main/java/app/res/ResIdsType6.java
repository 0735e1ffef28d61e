/*
 * Holds nine named integer values in mutable public static fields.
 */
package app.res;

public final class ResIdsType6 {
  public static int type6Entry1 =  2131099740;
  /**
   * Entries two to five are consecutive, 2131099744 through 2131099747.
   */
  public static int type6Entry2 =  2131099744;
  public static int type6Entry3 =  2131099745;
  public static int type6Entry4 =  2131099746;
  public static int type6Entry5 =  2131099747;
  public static int type6Entry6 =  2131099825;
  public static int type6Entry7 =  2131099843;
  public static int type6Entry8 =  2131099844;
  public static int type6Entry9 =  2131099847;
}
