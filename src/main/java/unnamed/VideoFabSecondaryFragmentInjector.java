package unnamed;

/** Injects the video call picker's secondary fragment; its peer carries all it needs. */
public interface VideoFabSecondaryFragmentInjector {
  void injectVideoFabSecondaryFragment();
}
