/*
 * Holds a fixed table of integers, exposed as one shared public static array.
 */
package unnamed;

public final class FeatureHighlightAttrs {
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969054, 2130969055, 2130969056, 2130969057,
            2130969058, 2130969205, 2130969512, 2130969566, 2130969572};
}
