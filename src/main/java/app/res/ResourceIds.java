/*
 * Holds tables of integer attribute ids, one int array per named group, and int fields whose
 * values are plain positions into such arrays. Nothing here looks anything up or computes a value.
 * Each int field gets its value from its initializer, or 0 where it has none. The static block
 * builds each array in a local and then stores it in its field. All of this runs once, during
 * class initialization, which the JVM starts on the first read of any of these static fields and
 * finishes before another thread can use the class. The code ties no index field to any array, so
 * which array a position belongs to rests on the names alone.
 */
package app.res;

/**
 * Attribute id arrays and the index constants that point into them.
 */
public final class ResourceIds {
    /**
     * None of these index fields is final, so none is a compile-time constant. Each value is
     * stored when the class initializes and read from the field at run time, and any assignment to
     * one of them changes what every later reader gets. Each field stands alone, so the mixed
     * order of the declarations has no effect on any value.
     */
    public static int contentIndex33 = 33;
    public static int frameIndex9 = 9;
    public static int animationIndex2 = 2;
    public static int contentIndex34 = 34;
    public static int frameIndex10 = 10;
    /**
     * A static int with no initializer starts at Java's default of 0. Every field here whose name
     * ends in Index0 relies on that instead of writing "= 0".
     */
    public static int pickerIndex0;
    public static int animationIndex3 = 3;
    public static int contentIndex35 = 35;
    public static int frameIndex11 = 11;
    public static int pickerIndex1 = 1;
    public static int animationIndex4 = 4;
    /**
     * Used against attrGroupContent, position 37 is valid: that array has 40 entries, so positions
     * run from 0 to 39, and contentIndex39 names the last one.
     */
    public static int contentIndex37 = 37;
    public static int frameIndex14 = 14;
    public static int pickerIndex2 = 2;
    public static int animationIndex5 = 5;
    public static int contentIndex38 = 38;
    /**
     * attrGroupFrame has 16 entries, so frameIndex15 is its last valid position. Position 16 or
     * above would throw ArrayIndexOutOfBoundsException when the array is indexed.
     */
    public static int frameIndex15 = 15;
    public static int pickerIndex3 = 3;
    public static int animationIndex6 = 6;
    public static int contentIndex39 = 39;
    public static int pickerIndex4 = 4;
    public static int strokeIndex0;
    public static int animationIndex7 = 7;
    public static int buttonIndex0;
    public static int gridIndex0;
    public static int pickerIndex5 = 5;
    public static int animationIndex8 = 8;
    public static int buttonIndex1 = 1;
    public static int cornerIndex0;
    public static int pickerIndex6 = 6;
    public static int switchIndex0;
    public static int animationIndex9 = 9;
    public static int buttonIndex2 = 2;
    public static int cornerIndex1 = 1;
    public static int handleIndex0;
    /**
     * attrGroupPicker has 10 entries, so pickerIndex0 through pickerIndex9 cover positions 0 to 9
     * of it and nothing beyond.
     */
    public static int pickerIndex7 = 7;
    public static int animationIndex10 = 10;
    public static int buttonIndex3 = 3;
    public static int cornerIndex2 = 2;
    public static int handleIndex1 = 1;
    public static int pickerIndex8 = 8;
    public static int animationIndex11 = 11;
    public static int buttonIndex4 = 4;
    public static int cornerIndex3 = 3;
    public static int pickerIndex9 = 9;
    /**
     * attrGroupThumb has 10 entries, so thumbIndex9 is its last valid position. In the same way,
     * buttonIndex9 falls inside the 11 entries of attrGroupButton.
     */
    public static int thumbIndex0;
    public static int animationIndex12 = 12;
    public static int buttonIndex5 = 5;
    public static int cornerIndex4 = 4;
    public static int thumbIndex1 = 1;
    public static int animationIndex13 = 13;
    public static int buttonIndex6 = 6;
    public static int cornerIndex5 = 5;
    public static int thumbIndex2 = 2;
    public static int animationIndex14 = 14;
    public static int buttonIndex7 = 7;
    public static int imageIndex0;
    public static int progressIndex0;
    public static int thumbIndex3 = 3;
    public static int animationIndex15 = 15;
    public static int buttonIndex8 = 8;
    public static int cursorIndex0;
    public static int imageIndex1 = 1;
    public static int progressIndex1 = 1;
    public static int thumbIndex4 = 4;
    public static int animationIndex16 = 16;
    public static int buttonIndex9 = 9;
    public static int cursorIndex1 = 1;
    public static int imageIndex2 = 2;
    public static int thumbIndex5 = 5;
    public static int animationIndex17 = 17;
    public static int cursorIndex2 = 2;
    public static int radioIndex0;
    public static int thumbIndex6 = 6;
    public static int animationIndex18 = 18;
    public static int cursorIndex3 = 3;
    public static int thumbIndex7 = 7;
    public static int animationIndex19 = 19;
    /**
     * Traced against attrGroupCursor, cursorIndex4 reads the fifth entry, 2130968851. The entries
     * before it are 2130968739, 2130968740, 2130968780 and 2130968850.
     */
    public static int cursorIndex4 = 4;
    public static int ratingIndex0;
    public static int thumbIndex8 = 8;
    public static int animationIndex20 = 20;
    /**
     * A position is only meaningful together with one array, because the same id sits at different
     * places in different groups. 2130968829 is at position 12 in attrGroupDefault, 3 in
     * attrGroupColor, 1 in attrGroupChip, 0 in attrGroupFont and 8 in attrGroupNavigation.
     */
    public static int contentIndex0;
    public static int cursorIndex5 = 5;
    public static int ratingIndex1 = 1;
    public static int thumbIndex9 = 9;
    public static int animationIndex21 = 21;
    public static int contentIndex1 = 1;
    public static int cursorIndex6 = 6;
    public static int animationIndex22 = 22;
    public static int contentIndex2 = 2;
    public static int cursorIndex7 = 7;
    public static int rippleIndex0;
    public static int animationIndex23 = 23;
    public static int contentIndex3 = 3;
    public static int cursorIndex8 = 8;
    public static int rippleIndex1 = 1;
    public static int toggleIndex0;
    public static int animationIndex24 = 24;
    public static int contentIndex4 = 4;
    public static int cursorIndex9 = 9;
    public static int toggleIndex1 = 1;
    public static int animationIndex25 = 25;
    public static int contentIndex5 = 5;
    public static int cursorIndex10 = 10;
    /**
     * attrGroupNavigation has 20 entries. Read against it, navigationIndex18 gives 2130969172 and
     * navigationIndex19 gives 2130969173, the last entry.
     */
    public static int navigationIndex0;
    public static int scrollIndex0;
    public static int toggleIndex2 = 2;
    public static int animationIndex26 = 26;
    public static int contentIndex6 = 6;
    public static int cursorIndex11 = 11;
    public static int navigationIndex1 = 1;
    public static int scrollIndex1 = 1;
    public static int toggleIndex3 = 3;
    public static int animationIndex27 = 27;
    public static int contentIndex7 = 7;
    public static int cursorIndex12 = 12;
    public static int navigationIndex2 = 2;
    public static int scrollIndex2 = 2;
    public static int toggleIndex4 = 4;
    public static int animationIndex28 = 28;
    public static int contentIndex8 = 8;
    public static int cursorIndex13 = 13;
    public static int navigationIndex3 = 3;
    public static int toggleIndex5 = 5;
    public static int animationIndex29 = 29;
    public static int contentIndex9 = 9;
    public static int cursorIndex14 = 14;
    public static int navigationIndex4 = 4;
    public static int animationIndex30 = 30;
    public static int contentIndex10 = 10;
    public static int cursorIndex15 = 15;
    public static int navigationIndex5 = 5;
    public static int animationIndex31 = 31;
    public static int contentIndex11 = 11;
    public static int navigationIndex6 = 6;
    public static int animationIndex32 = 32;
    public static int contentIndex12 = 12;
    public static int dialogIndex0;
    public static int navigationIndex7 = 7;
    public static int sheetIndex0;
    public static int animationIndex33 = 33;
    public static int contentIndex13 = 13;
    public static int dialogIndex1 = 1;
    public static int navigationIndex8 = 8;
    public static int sheetIndex1 = 1;
    public static int animationIndex34 = 34;
    public static int contentIndex14 = 14;
    public static int navigationIndex9 = 9;
    public static int sheetIndex2 = 2;
    public static int animationIndex35 = 35;
    public static int contentIndex15 = 15;
    public static int navigationIndex10 = 10;
    public static int sheetIndex3 = 3;
    public static int animationIndex36 = 36;
    public static int contentIndex16 = 16;
    public static int navigationIndex11 = 11;
    public static int sheetIndex4 = 4;
    public static int animationIndex37 = 37;
    public static int contentIndex17 = 17;
    public static int navigationIndex12 = 12;
    public static int sheetIndex5 = 5;
    /**
     * attrGroupZoom has 16 entries, so zoomIndex14 stays inside its range of 0 to 15.
     */
    public static int zoomIndex0;
    public static int animationIndex38 = 38;
    public static int colorIndex0;
    public static int contentIndex18 = 18;
    public static int navigationIndex13 = 13;
    public static int sheetIndex6 = 6;
    public static int zoomIndex1 = 1;
    public static int animationIndex39 = 39;
    public static int colorIndex1 = 1;
    public static int contentIndex19 = 19;
    public static int navigationIndex14 = 14;
    public static int sheetIndex7 = 7;
    public static int zoomIndex2 = 2;
    public static int animationIndex40 = 40;
    public static int colorIndex2 = 2;
    public static int contentIndex20 = 20;
    public static int navigationIndex15 = 15;
    public static int sheetIndex8 = 8;
    public static int zoomIndex3 = 3;
    public static int animationIndex41 = 41;
    public static int colorIndex3 = 3;
    public static int contentIndex21 = 21;
    public static int footerIndex0;
    public static int navigationIndex18 = 18;
    public static int sheetIndex9 = 9;
    public static int zoomIndex4 = 4;
    public static int animationIndex42 = 42;
    public static int colorIndex4 = 4;
    public static int contentIndex22 = 22;
    public static int footerIndex1 = 1;
    public static int navigationIndex19 = 19;
    public static int sheetIndex10 = 10;
    public static int zoomIndex5 = 5;
    /**
     * Traced against attrGroupAnimation: positions 0 and 1 hold the two small ids, 2 to 11 hold
     * 2130968667 to 2130968676, and so on. That puts 2130969158 at position 45 and 2130969162 at
     * position 49, which is the last of the array's 50 entries.
     */
    public static int animationIndex45 = 45;
    public static int colorIndex5 = 5;
    public static int contentIndex23 = 23;
    public static int sheetIndex11 = 11;
    public static int zoomIndex6 = 6;
    public static int animationIndex46 = 46;
    public static int colorIndex6 = 6;
    public static int contentIndex24 = 24;
    public static int frameIndex0;
    public static int sheetIndex12 = 12;
    public static int zoomIndex7 = 7;
    public static int animationIndex47 = 47;
    public static int colorIndex7 = 7;
    public static int contentIndex25 = 25;
    public static int frameIndex1 = 1;
    /**
     * attrGroupPanel has 9 entries, so panelIndex1 through panelIndex8 fall on its positions 1 to
     * 8.
     */
    public static int panelIndex1 = 1;
    public static int sheetIndex13 = 13;
    public static int zoomIndex8 = 8;
    public static int animationIndex48 = 48;
    public static int contentIndex26 = 26;
    public static int frameIndex2 = 2;
    public static int panelIndex2 = 2;
    public static int sheetIndex14 = 14;
    public static int zoomIndex9 = 9;
    public static int animationIndex49 = 49;
    public static int contentIndex27 = 27;
    public static int frameIndex3 = 3;
    public static int panelIndex3 = 3;
    public static int sheetIndex15 = 15;
    public static int zoomIndex10 = 10;
    public static int iconIndex0;
    public static int contentIndex28 = 28;
    public static int frameIndex4 = 4;
    public static int panelIndex4 = 4;
    public static int sheetIndex16 = 16;
    public static int zoomIndex12 = 12;
    /**
     * attrGroupBackground has 3 entries, so backgroundIndex0 to backgroundIndex2 cover the whole
     * array. Any larger position would throw.
     */
    public static int backgroundIndex0;
    public static int iconIndex1 = 1;
    public static int contentIndex29 = 29;
    public static int frameIndex5 = 5;
    public static int panelIndex5 = 5;
    public static int sheetIndex17 = 17;
    public static int zoomIndex14 = 14;
    public static int backgroundIndex1 = 1;
    public static int contentIndex30 = 30;
    public static int frameIndex6 = 6;
    public static int panelIndex6 = 6;
    public static int sheetIndex18 = 18;
    public static int backgroundIndex2 = 2;
    public static int contentIndex31 = 31;
    public static int frameIndex7 = 7;
    public static int panelIndex7 = 7;
    public static int sheetIndex19 = 19;
    public static int animationIndex0;
    public static int contentIndex32 = 32;
    public static int frameIndex8 = 8;
    public static int panelIndex8 = 8;
    public static int sheetIndex20 = 20;
    public static int animationIndex1 = 1;
    /**
     * These array fields hold null until the static block below assigns them. Because class
     * initialization runs before any outside read completes, readers see the filled arrays. The
     * fields are public and not final, and array elements can be written, so any write through one
     * of them is seen by every other reader of the same array.
     */
    public static int[] attrGroupDefault;
    public static int[] attrGroupSingle;
    public static int[] attrGroupFlag;
    public static int[] attrGroupEmpty;
    public static int[] attrGroupBorder;
    public static int[] attrGroupPadding;
    public static int[] attrGroupText;
    public static int[] attrGroupLayout;
    public static int[] attrGroupPair;
    public static int[] attrGroupRange;
    public static int[] attrGroupColor;
    public static int[] attrGroupShadow;
    public static int[] attrGroupIcon;
    public static int[] attrGroupMargin;
    public static int[] attrGroupGravity;
    public static int[] attrGroupSize;
    public static int[] attrGroupAppearance;
    public static int[] attrGroupTheme;
    public static int[] attrGroupBadge;
    public static int[] attrGroupChip;
    public static int[] attrGroupCard;
    public static int[] attrGroupButton;
    public static int[] attrGroupAnchor;
    public static int[] attrGroupCheck;
    public static int[] attrGroupContent;
    public static int[] attrGroupCorner;
    public static int[] attrGroupCursor;
    public static int[] attrGroupDialog;
    public static int[] attrGroupDivider;
    public static int[] attrGroupDrawer;
    public static int[] attrGroupEdge;
    public static int[] attrGroupElevation;
    public static int[] attrGroupField;
    public static int[] attrGroupFont;
    public static int[] attrGroupFooter;
    public static int[] attrGroupFrame;
    public static int[] attrGroupGrid;
    public static int[] attrGroupHandle;
    public static int[] attrGroupHeader;
    public static int[] attrGroupHint;
    public static int[] attrGroupImage;
    public static int[] attrGroupIndicator;
    public static int[] attrGroupInset;
    public static int[] attrGroupItem;
    public static int[] attrGroupLabel;
    public static int[] attrGroupList;
    public static int[] attrGroupMenu;
    public static int[] attrGroupMotion;
    public static int[] attrGroupNavigation;
    public static int[] attrGroupOverlay;
    public static int[] attrGroupPanel;
    public static int[] attrGroupPicker;
    public static int[] attrGroupPopup;
    public static int[] attrGroupProgress;
    public static int[] attrGroupRadio;
    public static int[] attrGroupRating;
    public static int[] attrGroupRipple;
    public static int[] attrGroupScroll;
    public static int[] attrGroupSearch;
    public static int[] attrGroupSeek;
    public static int[] attrGroupSelector;
    public static int[] attrGroupSheet;
    public static int[] attrGroupSlider;
    public static int[] attrGroupSnackbar;
    public static int[] attrGroupSpinner;
    public static int[] attrGroupState;
    public static int[] attrGroupStroke;
    public static int[] attrGroupSwitch;
    public static int[] attrGroupTab;
    public static int[] attrGroupThumb;
    public static int[] attrGroupTitle;
    public static int[] attrGroupToggle;
    public static int[] attrGroupToolbar;
    public static int[] attrGroupTooltip;
    public static int[] attrGroupTrack;
    public static int[] attrGroupTransition;
    public static int[] attrGroupView;
    public static int[] attrGroupWindow;
    public static int[] attrGroupWrapper;
    public static int[] attrGroupZoom;
    public static int[] attrGroupAnimation;
    public static int[] attrGroupBackground;
    public static int[] attrGroupBehavior;
    public static int[] attrGroupBottom;
    public static int[] attrGroupCaption;
    public static int[] attrGroupAccent;
    public static int[] attrGroupAction;

    static {
        // Holds 29 ids, so the valid positions run from 0 to 28. Like every list in this block,
        // its values are in strictly ascending order with none repeated. Because the index fields
        // are raw positions, inserting or removing an entry shifts every later entry. Any field
        // holding one of those later positions would then name a different id.
        int[] defaultAttrs = new int[]{2130968634, 2130968641, 2130968642, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968800, 2130968809, 2130968810, 2130968829, 2130968890, 2130968896, 2130968902, 2130968903, 2130968905, 2130968917, 2130968930, 2130969030, 2130969064, 2130969084, 2130969089, 2130969090, 2130969176, 2130969179, 2130969251, 2130969261};
        attrGroupDefault = defaultAttrs;
        // Single-entry arrays such as this one accept only index 0. attrGroupFlag,
        // attrGroupAnchor, attrGroupGrid, attrGroupStroke, attrGroupSwitch, attrGroupSnackbar,
        // attrGroupTrack and attrGroupAccent follow the same rule.
        int[] singleAttrs = new int[]{16842931};
        attrGroupSingle = singleAttrs;
        int[] flagAttrs = new int[]{16843071};
        attrGroupFlag = flagAttrs;
        // A real array of length 0, not null. Reading its length gives 0 and a loop over it does
        // nothing, but indexing it at any position, even 0, throws ArrayIndexOutOfBoundsException.
        int[] emptyAttrs = new int[0];
        attrGroupEmpty = emptyAttrs;
        int[] borderAttrs = new int[]{2130968634, 2130968641, 2130968736, 2130968890, 2130969179, 2130969261};
        attrGroupBorder = borderAttrs;
        int[] paddingAttrs = new int[]{2130968848, 2130968918};
        attrGroupPadding = paddingAttrs;
        int[] textAttrs = new int[]{16842994, 2130968684, 2130968685, 2130969019, 2130969020, 2130969061, 2130969144, 2130969146};
        attrGroupText = textAttrs;
        // attrGroupLayout and attrGroupTooltip are built from the same six ids but are two
        // separate array objects. Arrays.equals reports them equal while == does not, and writing
        // to one leaves the other unchanged.
        int[] layoutAttrs = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        attrGroupLayout = layoutAttrs;
        int[] pairAttrs = new int[]{16842960, 16843161};
        attrGroupPair = pairAttrs;
        int[] rangeAttrs = new int[]{16843161, 16843849, 16843850, 16843851};
        attrGroupRange = rangeAttrs;
        // Eight entries. Against this array, colorIndex3 selects 2130968829 and colorIndex7
        // selects the last entry, 2130969170.
        int[] colorAttrs = new int[]{16842964, 16843919, 16844096, 2130968829, 2130968849, 2130969011, 2130969012, 2130969170};
        attrGroupColor = colorAttrs;
        int[] shadowAttrs = new int[]{2130969164, 2130969165, 2130969167, 2130969168};
        attrGroupShadow = shadowAttrs;
        int[] iconAttrs = new int[]{2130969009, 2130969010};
        attrGroupIcon = iconAttrs;
        int[] marginAttrs = new int[]{16843033, 2130969156, 2130969249, 2130969250};
        attrGroupMargin = marginAttrs;
        int[] gravityAttrs = new int[]{16843074, 2130969246, 2130969247, 2130969248};
        attrGroupGravity = gravityAttrs;
        int[] sizeAttrs = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        attrGroupSize = sizeAttrs;
        // 21 entries, so position 20 is the last valid one.
        int[] appearanceAttrs = new int[]{16842804, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968814, 2130968815, 2130968816, 2130968817, 2130968819, 2130968820, 2130968821, 2130968822, 2130968871, 2130968874, 2130968883, 2130968948, 2130969013, 2130969211, 2130969238};
        attrGroupAppearance = appearanceAttrs;
        // The longest list in the class. Its order follows the same ascending rule, so adding an
        // id anywhere but the end moves the position of every id after it.
        int[] themeAttrs = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968613, 2130968617, 2130968618, 2130968619, 2130968620, 2130968628, 2130968662, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968687, 2130968688, 2130968700, 2130968707, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968755, 2130968756, 2130968763, 2130968781, 2130968806, 2130968807, 2130968808, 2130968811, 2130968813, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968902, 2130968916, 2130969015, 2130969016, 2130969017, 2130969018, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969074, 2130969075, 2130969076, 2130969083, 2130969085, 2130969096, 2130969098, 2130969099, 2130969100, 2130969110, 2130969111, 2130969112, 2130969113, 2130969153, 2130969154, 2130969183, 2130969222, 2130969224, 2130969225, 2130969226, 2130969228, 2130969229, 2130969230, 2130969231, 2130969234, 2130969235, 2130969263, 2130969264, 2130969265, 2130969266, 2130969274, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285};
        attrGroupTheme = themeAttrs;
        int[] badgeAttrs = new int[]{2130968635, 2130968645, 2130968647, 2130969055, 2130969067};
        attrGroupBadge = badgeAttrs;
        int[] chipAttrs = new int[]{2130968643, 2130968829, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968897};
        attrGroupChip = chipAttrs;
        int[] cardAttrs = new int[]{2130968643, 2130968829, 2130968922, 2130968925, 2130968927, 2130968928, 2130968931, 2130968943, 2130968944, 2130968945, 2130968947, 2130969058};
        attrGroupCard = cardAttrs;
        int[] buttonAttrs = new int[]{16843840, 2130968643, 2130968653, 2130968654, 2130968655, 2130968656, 2130968658, 2130968659, 2130968660, 2130969114, 2130969117};
        attrGroupButton = buttonAttrs;
        int[] anchorAttrs = new int[]{2130968621};
        attrGroupAnchor = anchorAttrs;
        // Its first entry, 16843071, is also the only entry of attrGroupFlag. An id can belong to
        // several groups, and each group keeps it at its own position.
        int[] checkAttrs = new int[]{16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968695, 2130968696, 2130968697, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779};
        attrGroupCheck = checkAttrs;
        // 40 entries: six small ids, then 34 larger ones. That gives valid positions 0 to 39, and
        // contentIndex0 through contentIndex39 stay inside that range.
        int[] contentAttrs = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968703, 2130968704, 2130968706, 2130968708, 2130968709, 2130968710, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968723, 2130968724, 2130968725, 2130968727, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968841, 2130968895, 2130968906, 2130968910, 2130969103, 2130969114, 2130969117, 2130969142, 2130969236, 2130969239};
        attrGroupContent = contentAttrs;
        int[] cornerAttrs = new int[]{2130968702, 2130968719, 2130968720, 2130968721, 2130969147, 2130969148};
        attrGroupCorner = cornerAttrs;
        // 16 entries, so cursorIndex0 to cursorIndex15 span it exactly. Position 15 holds
        // 2130969262.
        int[] cursorAttrs = new int[]{2130968739, 2130968740, 2130968780, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130969105, 2130969107, 2130969171, 2130969251, 2130969252, 2130969262};
        attrGroupCursor = cursorAttrs;
        int[] dialogAttrs = new int[]{2130968954, 2130968955};
        attrGroupDialog = dialogAttrs;
        int[] dividerAttrs = new int[]{16843173, 16843551, 2130968622};
        attrGroupDivider = dividerAttrs;
        int[] drawerAttrs = new int[]{16843015, 2130968682, 2130968689, 2130968690};
        attrGroupDrawer = drawerAttrs;
        int[] edgeAttrs = new int[]{2130968946, 2130969169};
        attrGroupEdge = edgeAttrs;
        int[] elevationAttrs = new int[]{16842931, 2130968951, 2130968952, 2130968953, 2130968997, 2130969006, 2130969007};
        attrGroupElevation = elevationAttrs;
        int[] fieldAttrs = new int[]{2130968626, 2130968627, 2130968648, 2130968741, 2130968818, 2130968886, 2130969152, 2130969242};
        attrGroupField = fieldAttrs;
        int[] fontAttrs = new int[]{2130968829, 2130968857, 2130968895, 2130969142, 2130969145};
        attrGroupFont = fontAttrs;
        int[] footerAttrs = new int[]{2130968651, 2130968652};
        attrGroupFooter = footerAttrs;
        // 16 entries. Against it, frameIndex3 selects 2130968829 and frameIndex15 selects the last
        // entry, 2130969272.
        int[] frameAttrs = new int[]{2130968643, 2130968644, 2130968661, 2130968829, 2130968841, 2130968864, 2130968865, 2130968895, 2130968904, 2130969056, 2130969087, 2130969103, 2130969114, 2130969117, 2130969142, 2130969272};
        attrGroupFrame = frameAttrs;
        int[] gridAttrs = new int[]{2130968651};
        attrGroupGrid = gridAttrs;
        int[] handleAttrs = new int[]{2130968939, 2130969014};
        attrGroupHandle = handleAttrs;
        int[] headerAttrs = new int[]{2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881};
        attrGroupHeader = headerAttrs;
        int[] hintAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968873, 2130968882, 2130968883, 2130968884, 2130969271};
        attrGroupHint = hintAttrs;
        int[] imageAttrs = new int[]{16843017, 16843264, 2130968885};
        attrGroupImage = imageAttrs;
        int[] indicatorAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        attrGroupIndicator = indicatorAttrs;
        int[] insetAttrs = new int[]{16843173, 16844052};
        attrGroupInset = insetAttrs;
        int[] itemAttrs = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968810, 2130968812, 2130969057, 2130969141};
        attrGroupItem = itemAttrs;
        int[] labelAttrs = new int[]{16842931, 16842996, 16842997, 16843137};
        attrGroupLabel = labelAttrs;
        int[] listAttrs = new int[]{16843436, 16843437};
        attrGroupList = listAttrs;
        int[] menuAttrs = new int[]{2130968636, 2130968637, 2130968638, 2130968639};
        attrGroupMenu = menuAttrs;
        int[] motionAttrs = new int[]{2130969032, 2130969033, 2130969034, 2130969035, 2130969036};
        attrGroupMotion = motionAttrs;
        // 20 entries: 16843191 to 16843194 and 16843237 at positions 0 to 4, then 2130968643
        // onward from position 5.
        int[] navigationAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 16843237, 2130968643, 2130968644, 2130968788, 2130968829, 2130968905, 2130968907, 2130968908, 2130968909, 2130968911, 2130968912, 2130969103, 2130969114, 2130969117, 2130969172, 2130969173};
        attrGroupNavigation = navigationAttrs;
        int[] overlayAttrs = new int[]{2130968701, 2130969148};
        attrGroupOverlay = overlayAttrs;
        int[] panelAttrs = new int[]{16843277, 2130968801, 2130968802, 2130968803, 2130968804, 2130969097, 2130969286, 2130969287, 2130969288};
        attrGroupPanel = panelAttrs;
        // 10 entries. Its first four ids, 16843191 to 16843194, are also the first four of
        // attrGroupNavigation, so positions 0 to 3 name the same ids in both arrays.
        int[] pickerAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130968923, 2130968932, 2130968933, 2130968940, 2130968941, 2130968945};
        attrGroupPicker = pickerAttrs;
        int[] popupAttrs = new int[]{16843237, 2130968694, 2130968703, 2130968705, 2130969103, 2130969114, 2130969117, 2130969166, 2130969172, 2130969173};
        attrGroupPopup = popupAttrs;
        int[] progressAttrs = new int[]{2130968689, 2130969273};
        attrGroupProgress = progressAttrs;
        // attrGroupRadio and attrGroupView each hold only 2130969273, and the same id is the
        // second entry of attrGroupProgress. Each of these is still a separate array object.
        int[] radioAttrs = new int[]{2130969273};
        attrGroupRadio = radioAttrs;
        int[] ratingAttrs = new int[]{2130969114, 2130969117};
        attrGroupRating = ratingAttrs;
        int[] rippleAttrs = new int[]{16844159, 2130969013};
        attrGroupRipple = rippleAttrs;
        int[] scrollAttrs = new int[]{16842804, 16844159, 2130969013};
        attrGroupScroll = scrollAttrs;
        int[] searchAttrs = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        attrGroupSearch = searchAttrs;
        // 23 entries, the small ids first and then the larger ones, in one ascending run.
        int[] seekAttrs = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968610, 2130968612, 2130968623, 2130968768, 2130968911, 2130968912, 2130969068, 2130969140, 2130969267};
        attrGroupSeek = seekAttrs;
        int[] selectorAttrs = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969086, 2130969174};
        attrGroupSelector = selectorAttrs;
        // 21 entries, so sheetIndex20 is the last valid position, at 2130969058.
        int[] sheetAttrs = new int[]{16842964, 16842973, 16843039, 2130968829, 2130968889, 2130968922, 2130968924, 2130968926, 2130968927, 2130968928, 2130968929, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968942, 2130968945, 2130969058};
        attrGroupSheet = sheetAttrs;
        int[] sliderAttrs = new int[]{16843126, 16843465, 2130969069};
        attrGroupSlider = sliderAttrs;
        int[] snackbarAttrs = new int[]{2130969163};
        attrGroupSnackbar = snackbarAttrs;
        int[] spinnerAttrs = new int[]{2130969070, 2130969073};
        attrGroupSpinner = spinnerAttrs;
        int[] stateAttrs = new int[]{16842948, 16842987, 16842993, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968950, 2130969102, 2130969151, 2130969157};
        attrGroupState = stateAttrs;
        int[] strokeAttrs = new int[]{2130968919};
        attrGroupStroke = strokeAttrs;
        int[] switchAttrs = new int[]{2130968657};
        attrGroupSwitch = switchAttrs;
        int[] tabAttrs = new int[]{16842970, 16843039, 16843296, 16843364, 2130968729, 2130968764, 2130968805, 2130968888, 2130968913, 2130968949, 2130969093, 2130969094, 2130969108, 2130969109, 2130969175, 2130969180, 2130969275};
        attrGroupTab = tabAttrs;
        // Ten ids running from 2130968783 to 2130968793, with 2130968788 absent from this list.
        // Positions therefore do not follow the id numbers: position 5 holds 2130968789.
        int[] thumbAttrs = new int[]{2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793};
        attrGroupThumb = thumbAttrs;
        int[] titleAttrs = new int[]{2130969149, 2130969150};
        attrGroupTitle = titleAttrs;
        int[] toggleAttrs = new int[]{16843039, 2130968611, 2130968624, 2130968640, 2130968829, 2130969053};
        attrGroupToggle = toggleAttrs;
        int[] toolbarAttrs = new int[]{16842930, 16843126, 16843131, 16843362, 2130969084};
        attrGroupToolbar = toolbarAttrs;
        int[] tooltipAttrs = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        attrGroupTooltip = tooltipAttrs;
        int[] trackAttrs = new int[]{16843161};
        attrGroupTrack = trackAttrs;
        int[] transitionAttrs = new int[]{16843044, 16843045, 16843074, 2130969143, 2130969155, 2130969181, 2130969182, 2130969184, 2130969243, 2130969244, 2130969245, 2130969268, 2130969269, 2130969270};
        attrGroupTransition = transitionAttrs;
        int[] viewAttrs = new int[]{2130969273};
        attrGroupView = viewAttrs;
        int[] windowAttrs = new int[]{16842754, 16842994, 16843087};
        attrGroupWindow = windowAttrs;
        // 25 entries, so positions run from 0 to 24.
        int[] wrapperAttrs = new int[]{2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969208, 2130969209, 2130969210};
        attrGroupWrapper = wrapperAttrs;
        // 16 entries. Its last four ids, 2130968874, 2130968883, 2130969211 and 2130969238, also
        // appear in attrGroupAppearance, at different positions there.
        int[] zoomAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968874, 2130968883, 2130969211, 2130969238};
        attrGroupZoom = zoomAttrs;
        // 50 entries, so animationIndex49 is the last valid position. Any field set to 50 or more
        // would throw when used to index this array.
        int[] animationAttrs = new int[]{16842906, 16843088, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968891, 2130968892, 2130968893, 2130968894, 2130968898, 2130968899, 2130968900, 2130968901, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969114, 2130969117, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162};
        attrGroupAnimation = animationAttrs;
        int[] backgroundAttrs = new int[]{16842804, 2130968839, 2130968840};
        attrGroupBackground = backgroundAttrs;
        // 30 entries. This list shares several ids with attrGroupDefault, among them 2130968769 to
        // 2130968774, each at its own position here.
        int[] behaviorAttrs = new int[]{16842927, 16843072, 2130968683, 2130968737, 2130968738, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130969030, 2130969031, 2130969054, 2130969058, 2130969062, 2130969063, 2130969084, 2130969176, 2130969177, 2130969178, 2130969251, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260};
        attrGroupBehavior = behaviorAttrs;
        int[] bottomAttrs = new int[]{16842752, 16842970, 2130969071, 2130969072, 2130969240};
        attrGroupBottom = bottomAttrs;
        int[] captionAttrs = new int[]{16842964, 2130968643, 2130968644};
        attrGroupCaption = captionAttrs;
        int[] accentAttrs = new int[]{16842948};
        attrGroupAccent = accentAttrs;
        // The last assignment in the block. Once it runs, class initialization is complete and
        // every array field is non-null.
        int[] actionAttrs = new int[]{16842960, 16842994, 16842995};
        attrGroupAction = actionAttrs;
    }
}
