package unnamed;

/** A registered listener of a fragment manager's lifecycle events, and whether it hears children too. */
final class FragmentLifecycleCallbacksHolder {
  final CompatUtils container;
  final boolean recursive;

  FragmentLifecycleCallbacksHolder(CompatUtils container, boolean recursive) {
    this.container = container;
    this.recursive = recursive;
  }
}
