/*
 * Holds a fixed table of integers in one shared public static array.
 */
package unnamed;

public final class TooltipAttrs {
    public static final int[] attrs = {2130968638, 2130968640, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881,
            2130968882, 2130968883};
}
