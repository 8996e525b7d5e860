package unnamed;

/** Injects a {@link TextResponsesFragment}; its peer carries all it needs, so nothing is set. */
public interface TextResponsesFragmentInjector {
  void injectTextResponsesFragment();
}
