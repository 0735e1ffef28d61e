/*
 * Holds two named integer values in mutable public static fields.
 */
package app.res;

public final class ResIdsType11 {
  public static int type11Entry1 =  2131427330;
  public static int type11Entry2 =  2131427343;
}
