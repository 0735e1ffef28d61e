/*
 * Holds five named integer values, ascending with the entry number, in mutable public static
 * fields.
 */
package app.res;

public final class ResIdsType8 {
  public static int type8Entry1 =  2131230855;
  public static int type8Entry2 =  2131230875;
  public static int type8Entry3 =  2131230876;
  public static int type8Entry4 =  2131230878;
  public static int type8Entry5 =  2131230883;
}
