/*
 * One mutable static int; reassignment is visible to every later reader.
 */
package app.data;

public final class MiscIds {
    public static int dialogTheme = 2131886304;
}
