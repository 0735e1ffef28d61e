/*
 * Fourteen mutable static ints. None is final, so each is read from its field at runtime rather
 * than inlined, none can be a switch case label, and any code may reassign one for all later
 * readers.
 */
package app.data;

public final class StyleIds {

    public static int style7f0e0002 = 2131623938;

    public static int style7f0e0004 = 2131623940;

    public static int style7f0e0005 = 2131623941;

    public static int style7f0e0006 = 2131623942;

    public static int style7f0e0007 = 2131623943;

    public static int style7f0e0008 = 2131623944;

    public static int style7f0e000a = 2131623946;

    public static int style7f0e000b = 2131623947;

    public static int style7f0e000d = 2131623949;

    public static int style7f0e000e = 2131623950;

    public static int style7f0e000f = 2131623951;

    public static int style7f0e0010 = 2131623952;

    public static int style7f0e0012 = 2131623954;

    public static int style7f0e0013 = 2131623955;
}
