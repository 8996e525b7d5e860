package unnamed;

/** Stand-in for the pack download library's set of slices that a message source picks. */
public final class SliceSet {
  public final ImmutableList slices;

  SliceSet(ImmutableList slices) {
    this.slices = slices;
  }

  public static SliceSetBuilder builder() {
    return new SliceSetBuilder();
  }
}
