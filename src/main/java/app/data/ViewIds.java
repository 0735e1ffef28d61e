/*
 * Mutable static ints. EntryAdapter.EntryViewHolder passes titleText, infoText, debitText,
 * creditText and balanceText to findViewById on each inflated row. None is final, so every use
 * reads the field at runtime, none can be a switch case label, and an assignment anywhere changes
 * the value every later reader sees. If an inflated layout lacks one of these ids, findViewById
 * returns null and the following setText call throws NullPointerException.
 */
package app.data;

public final class ViewIds {
    public static int view7f0a00c3 = 2131361987;

    public static int view7f0a00cc = 2131361996;

    public static int view7f0a00d3 = 2131362003;

    public static int view7f0a00d4 = 2131362004;

    public static int view7f0a00d6 = 2131362006;

    public static int view7f0a00e5 = 2131362021;

    public static int view7f0a00e8 = 2131362024;

    public static int view7f0a00ec = 2131362028;

    public static int view7f0a00f6 = 2131362038;

    public static int view7f0a010d = 2131362061;

    public static int view7f0a010f = 2131362063;

    public static int view7f0a0111 = 2131362065;

    public static int view7f0a0114 = 2131362068;

    public static int view7f0a0115 = 2131362069;

    public static int view7f0a0116 = 2131362070;

    public static int view7f0a0117 = 2131362071;

    public static int view7f0a0118 = 2131362072;

    public static int view7f0a0119 = 2131362073;

    public static int view7f0a011c = 2131362076;

    public static int view7f0a011f = 2131362079;

    public static int view7f0a012f = 2131362095;

    public static int view7f0a0134 = 2131362100;

    public static int view7f0a0135 = 2131362101;

    public static int view7f0a0136 = 2131362102;

    public static int view7f0a0137 = 2131362103;

    public static int view7f0a0138 = 2131362104;


    public static int view7f0a000e = 2131361806;

    public static int view7f0a0139 = 2131362105;

    public static int view7f0a0052 = 2131361874;

    public static int view7f0a0158 = 2131362136;

    public static int view7f0a0053 = 2131361875;

    public static int view7f0a015b = 2131362139;

    public static int view7f0a005a = 2131361882;

    public static int view7f0a0196 = 2131362198;

    public static int view7f0a005b = 2131361883;

    public static int view7f0a019a = 2131362202;

    public static int view7f0a0063 = 2131361891;

    public static int view7f0a01a5 = 2131362213;

    /**
     * Shows runningBalances[position], the balance after that entry, as a plain decimal string
     * from String.valueOf.
     */
    public static int balanceText = 2131361892;

    public static int view7f0a01a6 = 2131362214;

    public static int view7f0a0068 = 2131361896;

    public static int view7f0a0071 = 2131361905;

    public static int view7f0a0074 = 2131361908;

    public static int view7f0a0083 = 2131361923;

    /**
     * Holds the amount in red for non-debit entries; set to GONE on debit rows.
     */
    public static int creditText = 2131361933;

    public static int view7f0a008f = 2131361935;

    public static int view7f0a0093 = 2131361939;

    public static int view7f0a0094 = 2131361940;

    /**
     * Receives the entry's date, not a title, in onBindViewHolder.
     */
    public static int titleText = 2131361942;

    public static int view7f0a0097 = 2131361943;

    /**
     * Holds the amount in green when info is "debit"; set to GONE otherwise.
     */
    public static int debitText = 2131361945;

    public static int view7f0a009d = 2131361949;

    /**
     * Receives the entry's description, not its info field, which only selects between debit and
     * credit.
     */
    public static int infoText = 2131361950;

    public static int view7f0a009f = 2131361951;

    public static int view7f0a00a9 = 2131361961;

    public static int view7f0a00ab = 2131361963;

    public static int view7f0a00b4 = 2131361972;

    public static int view7f0a00b5 = 2131361973;

    public static int view7f0a00be = 2131361982;

    public static int editOption = 2131362304;

    public static int deleteOption = 2131362305;

    public static int closeOption = 2131362306;

    public static int exportOption = 2131362307;

    public static int nameInput = 2131362308;

    public static int saveButton = 2131362309;

    public static int cancelButton = 2131362310;

    public static int recentsList = 2131362311;

    public static int accountsList = 2131362312;

    public static int emptyText = 2131362313;

    public static int addButton = 2131362314;

    public static int toolbar = 2131362315;

    public static int drawerLayout = 2131362316;

    public static int navigationView = 2131362317;

    public static int shareLayout = 2131362318;

    public static int rateLayout = 2131362319;

    public static int developerLayout = 2131362320;

    public static int bannerContainer = 2131362321;

    public static int editButton = 2131362322;

    public static int deleteButton = 2131362323;

    public static int closeButton = 2131362324;

    public static int recyclerView = 2131362325;

    public static int amountInput = 2131362326;

    public static int descriptionInput = 2131362327;

    public static int datePicker = 2131362328;

    public static int givePermission = 2131362329;

    public static int folder = 2131362330;

    public static int notification = 2131362331;

    public static int nextPermission = 2131362332;

    public static int txt = 2131362333;

    public static int adDialogIcon = 2131362334;

    public static int adDialogTitle = 2131362335;

    public static int adDialogDescription = 2131362336;

    public static int adDialogClose = 2131362337;

    public static int adDialogInstall = 2131362338;

    public static int inAppAdsBannerIcon = 2131362339;

    public static int inAppAdsBannerTitle = 2131362340;

    public static int inAppAdsBannerInstall = 2131362341;

    public static int accountLetter = 2131362342;

    public static int accountName = 2131362343;

    public static int accountBalance = 2131362344;

    public static int accountDate = 2131362345;
}
