package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the pack download library's builder of a {@link SliceSet}. */
public final class SliceSetBuilder {
  private final List<Slice> slices = new ArrayList<>();

  public SliceSetBuilder add(Slice slice) {
    slices.add(slice);
    return this;
  }

  public SliceSet build() {
    return new SliceSet(ImmutableList.copyOf(slices));
  }
}
