package unnamed;

/** Injects the dependencies of {@link AdvancedSettingsFragmentCompat}. */
public interface AdvancedSettingsFragmentCompatInjector {
  /**
   * Sets the fragment's injected fields before onCreatePreferences uses them.
   */
  void inject(AdvancedSettingsFragmentCompat fragment);
}
