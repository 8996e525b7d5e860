package unnamed;

/** Stand-in for the pack download library's result of slicing: the slices, in order. */
public final class SliceResult {
  public final ImmutableList slices;

  SliceResult(ImmutableList slices) {
    this.slices = slices;
  }

  public static SliceResultBuilder builder() {
    return new SliceResultBuilder();
  }
}
