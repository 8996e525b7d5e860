/*
 * Returns true when the stored setting is true. Otherwise it returns true only when the enabled
 * flag and flip-to-shush are both on.
 */
package unnamed;

final class FlipToSilenceEnabledCheck implements Function {
  private final FlipToSilenceComponents components;

  public FlipToSilenceEnabledCheck(FlipToSilenceComponents flipToSilenceComponents) {
    components = flipToSilenceComponents;
  }

  @Override
  public final Object apply(Object obj) {
    FlipToSilenceComponents flipToSilenceComponents = components;
    Boolean bool = (Boolean) obj;
    // A null stored value counts as false, and isEnabled is called only when the flag is true. For
    // example, stored false, flag true and configuration 2 give true.
    return Boolean.valueOf(Boolean.TRUE.equals(bool) || ((Boolean) flipToSilenceComponents.enabledFlag.get()).booleanValue() && flipToSilenceComponents.flipToShushSettings.isEnabled());
  }
}
