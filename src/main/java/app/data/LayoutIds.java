/*
 * Mutable static ints passed where Android expects a layout resource. None is final, so each is
 * read at runtime rather than inlined and none can serve as a switch case label. Reassigning one
 * changes what every later inflate call loads.
 */
package app.data;

public final class LayoutIds {
    public static int layout7f0d001c = 2131558428;

    public static int layout7f0d001e = 2131558430;

    public static int layout7f0d001f = 2131558431;

    public static int layout7f0d0020 = 2131558432;

    public static int layout7f0d0021 = 2131558433;

    public static int layout7f0d0027 = 2131558439;

    public static int layout7f0d0038 = 2131558456;

    public static int layout7f0d0039 = 2131558457;

    public static int layout7f0d003a = 2131558458;

    public static int layout7f0d003d = 2131558461;

    /**
     * Inflated for each row by EntryAdapter.onCreateViewHolder. Its views must carry the five
     * ViewIds text ids that EntryViewHolder looks up, or findViewById returns null and binding
     * throws.
     */
    public static int itemLayout = 2131558462;

    public static int layout7f0d005b = 2131558491;

    public static int layout7f0d006b = 2131558507;

    public static int layout7f0d006c = 2131558508;

    public static int activityMain = 2131558656;

    public static int activityDetail = 2131558657;

    public static int activityPermissions = 2131558658;

    public static int nameDialog = 2131558659;

    public static int optionsDialog = 2131558660;

    public static int dialogEntry = 2131558661;

    public static int dialogOptions = 2131558662;

    public static int adDialog = 2131558663;

    public static int inAppAdsBanner = 2131558664;

    public static int accountItem = 2131558665;

    public static int recentItem = 2131558666;
}
