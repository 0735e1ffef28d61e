/*
 * One mutable static int; not final, so not a compile-time constant.
 */
package app.data;

public final class ColorIds {
    public static int dialogBackground = 2131099891;
}
