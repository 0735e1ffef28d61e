/*
 * Holds one public static int value shared across the program.
 */
package app.data;

public final class ThemeIds {
    /**
     * Not final, so any code can reassign it for every reader.
     */
    public static int themeId = 2132017155;
}
