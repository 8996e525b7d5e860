/*
 * Fixed arrays of theme attribute ids, seven in attrIds and one in extra.
 */
package unnamed;

public final class DialpadThemeAttrs {
    private static final int dialpadItemTextColor = 2130968962;
    private static final int dialpadItemLetterColor = 2130968963;
    private static final int dialpadItemTextStyle = 2130968966;
    private static final int dialpadItemIconTopMargin = 2130968967;
    private static final int dialpadItemMinHeight = 2130968968;
    private static final int dialpadDigitAlpha = 2130968969;
    private static final int dialpadLetterAlpha = 2130968970;
    /**
     * Array order fixes each attribute's index, so dialpadItemMinHeight is index 4; reordering
     * changes which attribute each index names.
     */
    public static final int[] attrIds = new int[]{dialpadItemTextColor, dialpadItemLetterColor, dialpadItemTextStyle, dialpadItemIconTopMargin, dialpadItemMinHeight, dialpadDigitAlpha, dialpadLetterAlpha};
    private static final int dialpadLayoutFixed = 2130969511;
    /**
     * A one-element array, so its only index is 0.
     */
    public static final int[] extra = new int[]{dialpadLayoutFixed};
}
