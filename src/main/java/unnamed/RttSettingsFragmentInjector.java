package unnamed;

public interface RttSettingsFragmentInjector {
  void inject(RttSettingsFragment fragment);
}
