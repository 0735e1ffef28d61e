package app.data;

public final class MiscIds {
    public static int miscId = 2131886304;
}
