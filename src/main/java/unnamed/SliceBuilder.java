package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the pack download library's builder of a {@link Slice}. */
public final class SliceBuilder {
  private final List<JobTarget> targets = new ArrayList<>();
  private JobTarget pack;
  private int priority = 1;

  public SliceBuilder addTarget(JobTarget target) {
    targets.add(target);
    return this;
  }

  /** The pack the slice downloads; it is a target of the slice as well. */
  public SliceBuilder setPack(JobTarget pack) {
    this.pack = pack;
    targets.add(pack);
    return this;
  }

  public SliceBuilder setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public Slice build() {
    return new Slice(ImmutableList.copyOf(targets), pack, priority);
  }
}
