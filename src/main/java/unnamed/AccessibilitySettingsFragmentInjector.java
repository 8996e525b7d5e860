/*
 * Injection target that ensureInjected casts the generated component to.
 */
package unnamed;

public interface AccessibilitySettingsFragmentInjector {
  void inject(AccessibilitySettingsFragment fragment);
}
