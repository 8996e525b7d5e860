package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the pack download library's builder of a {@link SliceResult}. */
public final class SliceResultBuilder {
  private final List<Slice> slices = new ArrayList<>();

  public SliceResultBuilder add(Slice slice) {
    slices.add(slice);
    return this;
  }

  public SliceResult build() {
    return new SliceResult(ImmutableList.copyOf(slices));
  }
}
