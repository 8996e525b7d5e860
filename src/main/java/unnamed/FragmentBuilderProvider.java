package unnamed;

/** Starts building a fragment's component. */
public interface FragmentBuilderProvider {
  FragmentHolder newBuilder();
}
