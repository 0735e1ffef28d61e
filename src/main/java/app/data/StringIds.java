/*
 * Mutable static ints; being non-final, none can be used as a switch case label.
 */
package app.data;

public final class StringIds {
    public static int string7f11001e = 2131820574;
    public static int string7f110072 = 2131820658;
    public static int string7f110073 = 2131820659;
    public static int drawerOpen = 2131820800;
    public static int drawerClose = 2131820801;
    public static int shareSubject = 2131820802;
}
