/*
 * Holds eighteen named integer values in public static fields that any code may reassign at run
 * time.
 */
package app.res;

public final class ResIdsType18 {
  public static int type18Entry1 =  2131886431;
  public static int type18Entry2 =  2131886485;
  public static int type18Entry3 =  2131886709;
  public static int type18Entry4 =  2131886711;
  public static int type18Entry5 =  2131886712;
  public static int type18Entry6 =  2131886713;
  public static int type18Entry7 =  2131886714;
  public static int type18Entry8 =  2131886715;
  public static int type18Entry9 =  2131886718;
  public static int type18Entry10 =  2131886731;
  public static int type18Entry11 =  2131886739;
  public static int type18Entry12 =  2131886751;
  public static int type18Entry13 =  2131886757;
  /**
   * Entry 14 holds a smaller value than entry 13 (2131886753 against 2131886757), so entry numbers
   * do not follow value order; code that expects ascending values must not rely on the names here.
   */
  public static int type18Entry14 =  2131886753;
  public static int type18Entry15 =  2131886758;
  public static int type18Entry16 =  2131886759;
  public static int type18Entry17 =  2131886762;
  public static int type18Entry18 =  2131886807;
}
