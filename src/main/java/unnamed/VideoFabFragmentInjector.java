package unnamed;

/** Injects the video call picker's main fragment; its peer carries all it needs. */
public interface VideoFabFragmentInjector {
  void injectVideoFabFragment();
}
