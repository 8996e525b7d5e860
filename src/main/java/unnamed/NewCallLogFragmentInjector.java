package unnamed;

/** Injects the call log fragment. */
public interface NewCallLogFragmentInjector {
  void injectNewCallLogFragment();
}
