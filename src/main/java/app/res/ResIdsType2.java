/*
 * Holds four named integer values in mutable public static fields.
 */
package app.res;

public final class ResIdsType2 {
  public static int type2Entry1 =  2130837505;
  public static int type2Entry2 =  2130837506;
  public static int type2Entry3 =  2130837517;
  public static int type2Entry4 =  2130837518;
}
