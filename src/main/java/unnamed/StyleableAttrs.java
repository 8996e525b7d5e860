/*
 * Holds a fixed three-element int array that is filled once when the class loads.
 */
package unnamed;

public final class StyleableAttrs
{
    public static final int[] attrs;

    static
    {
        final int[] arr = new int[3];
        arr[0] = 16843014;
        arr[1] = 2130968886;
        arr[2] = 2130968887;

        attrs = arr;
    }
}
