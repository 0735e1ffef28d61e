package app.data;

public final class ColorIds {
    public static int colorId = 2131099891;
}
