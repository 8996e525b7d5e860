package unnamed;

/** Implemented by an injectable fragment's component: fills in the fragment's dependencies. */
public interface InjectableFragmentEntryPoint {
  void injectInjectableFragment();
}
