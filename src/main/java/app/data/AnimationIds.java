package app.data;

public final class AnimationIds {
    public static int animFade = 2130771992;
    public static int animBack = 2130771998;

    public static int animForward = 2130771999;

}
