package app.data;

public final class StringIds {
    public static int string7f11001e = 2131820574;
    public static int string7f110072 = 2131820658;
    public static int string7f110073 = 2131820659;
}
