package unnamed;

/** Injects the speed dial fragment. */
public interface SpeedDialFragmentInjector {
  void injectSpeedDialFragment();
}
