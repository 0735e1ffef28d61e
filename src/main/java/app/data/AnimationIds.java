/*
 * Animation ids; EntryAdapter loads animForward or animBack for each bound row.
 */
package app.data;

public final class AnimationIds {
    public static int animFade = 2130771992;
    public static int animBack = 2130903052;

    public static int animForward = 2130903053;

}
