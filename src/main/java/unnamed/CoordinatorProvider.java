/*
 * Supplies the ColorPaletteMatcher component that ThemedResources looks up from a Context.
 */
package unnamed;

public interface CoordinatorProvider {
  ColorPaletteMatcher getComponent();
}
