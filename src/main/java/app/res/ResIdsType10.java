/*
 * Holds named integer values in public static fields and has no methods. The fields are not final,
 * so callers read them at run time instead of having them inlined, and any code in the program may
 * reassign them.
 */
package app.res;

public final class ResIdsType10 {
  /**
   * Values rise with the entry number, from 2131361907 here to 2131362220 at entry 21, but not by
   * a fixed step.
   */
  public static int type10Entry1 =  2131361907;
  public static int type10Entry2 =  2131361928;
  public static int type10Entry3 =  2131361954;
  public static int type10Entry4 =  2131361955;
  public static int type10Entry5 =  2131362032;
  public static int type10Entry6 =  2131362034;
  public static int type10Entry7 =  2131362035;
  public static int type10Entry8 =  2131362036;
  public static int type10Entry9 =  2131362037;
  public static int type10Entry10 =  2131362039;
  public static int type10Entry11 =  2131362040;
  public static int type10Entry12 =  2131362043;
  public static int type10Entry13 =  2131362046;
  public static int type10Entry14 =  2131362048;
  public static int type10Entry15 =  2131362049;
  public static int type10Entry16 =  2131362148;
  public static int type10Entry17 =  2131362149;
  public static int type10Entry18 =  2131362194;
  public static int type10Entry19 =  2131362195;
  public static int type10Entry20 =  2131362196;
  public static int type10Entry21 =  2131362220;
}
