/*
 * Holds thirty named integer values in public static, non-final fields. Without the final modifier
 * the compiler does not inline them, so each read fetches the field's current value.
 */
package app.res;

public final class ResIdsType4 {
  /**
   * Entries one to four hold the four largest values in the class (2130969223 to 2130969264),
   * while entries five to thirty ascend from 2130968625 to 2130969168, so entry order is not value
   * order.
   */
  public static int type4Entry1 =  2130969223;
  public static int type4Entry2 =  2130969237;
  public static int type4Entry3 =  2130969240;
  public static int type4Entry4 =  2130969264;
  public static int type4Entry5 =  2130968625;
  public static int type4Entry6 =  2130968666;
  public static int type4Entry7 =  2130968700;
  public static int type4Entry8 =  2130968711;
  public static int type4Entry9 =  2130968726;
  public static int type4Entry10 =  2130968745;
  public static int type4Entry11 =  2130968746;
  public static int type4Entry12 =  2130968754;
  public static int type4Entry13 =  2130968755;
  public static int type4Entry14 =  2130968758;
  public static int type4Entry15 =  2130968762;
  public static int type4Entry16 =  2130968828;
  public static int type4Entry17 =  2130968830;
  public static int type4Entry18 =  2130968831;
  public static int type4Entry19 =  2130968872;
  public static int type4Entry20 =  2130968921;
  public static int type4Entry21 =  2130969038;
  public static int type4Entry22 =  2130969048;
  public static int type4Entry23 =  2130969051;
  public static int type4Entry24 =  2130969065;
  public static int type4Entry25 =  2130969096;
  /**
   * Entries 26 to 30 are consecutive values, 2130969164 through 2130969168.
   */
  public static int type4Entry26 =  2130969164;
  public static int type4Entry27 =  2130969165;
  public static int type4Entry28 =  2130969166;
  public static int type4Entry29 =  2130969167;
  public static int type4Entry30 =  2130969168;
}
