package unnamed;

/** Implemented by the in-call fragment's component: fills in the fragment's dependencies. */
public interface InCallFragmentEntryPoint {
  void injectInCallFragment();
}
