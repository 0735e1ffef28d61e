/*
 * Holds eighteen named integer values in public static fields; since they are not final, any class
 * may overwrite them and readers see the latest value.
 */
package app.res;

public final class ResIdsType7 {
  public static int type7Entry1 =  2131165280;
  public static int type7Entry2 =  2131165294;
  public static int type7Entry3 =  2131165298;
  public static int type7Entry4 =  2131165299;
  public static int type7Entry5 =  2131165304;
  public static int type7Entry6 =  2131165309;
  public static int type7Entry7 =  2131165318;
  public static int type7Entry8 =  2131165319;
  public static int type7Entry9 =  2131165325;
  public static int type7Entry10 =  2131165375;
  public static int type7Entry11 =  2131165407;
  public static int type7Entry12 =  2131165451;
  public static int type7Entry13 =  2131165453;
  public static int type7Entry14 =  2131165472;
  public static int type7Entry15 =  2131165493;
  /**
   * The last three entries are consecutive, 2131165501 to 2131165503, while earlier entries ascend
   * with irregular gaps.
   */
  public static int type7Entry16 =  2131165501;
  public static int type7Entry17 =  2131165502;
  public static int type7Entry18 =  2131165503;
}
