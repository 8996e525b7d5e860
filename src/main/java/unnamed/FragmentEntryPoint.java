package unnamed;

/** Implemented by a fragment's component: fills in the fragment's dependencies. */
public interface FragmentEntryPoint {
  void inject();
}
