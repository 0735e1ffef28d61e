/*
 * Holds fourteen named integer values in public static, non-final fields, so callers see any
 * reassignment made at run time.
 */
package app.res;

public final class ResIdsType13 {
  /**
   * Entries one to eight are consecutive, 2131558448 through 2131558455; the later entries jump
   * ahead with gaps.
   */
  public static int type13Entry1 =  2131558448;
  public static int type13Entry2 =  2131558449;
  public static int type13Entry3 =  2131558450;
  public static int type13Entry4 =  2131558451;
  public static int type13Entry5 =  2131558452;
  public static int type13Entry6 =  2131558453;
  public static int type13Entry7 =  2131558454;
  public static int type13Entry8 =  2131558455;
  public static int type13Entry9 =  2131558469;
  public static int type13Entry10 =  2131558470;
  public static int type13Entry11 =  2131558472;
  public static int type13Entry12 =  2131558474;
  public static int type13Entry13 =  2131558477;
  public static int type13Entry14 =  2131558478;
}
