/*
 * Mutable static int and int-array values; nothing here is final, so any caller may reassign them.
 */
package app.data;

public final class AttrIds {
    public static int attrId;

    public static int[] styleableAttrs = {
            2130969052,
            2130969059,
            2130969088,
            2130969091,
            2130969092
    };

    public static int[] defaultAttrs = {2130968887};
}
