/*
 * Holds a one-element array of attribute resource ids.
 */
package unnamed;

public final class ThemeAttributes {

  public static final int[] attrs = new int[]{2130968951};
}
