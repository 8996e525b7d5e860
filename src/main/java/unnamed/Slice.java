package unnamed;

/**
 * Stand-in for the pack download library's slice: part of a download, made of its targets, the
 * pack it downloads and its priority (1 first).
 */
public final class Slice {
  public final ImmutableList targets;
  public final JobTarget pack;
  public final int priority;

  Slice(ImmutableList targets, JobTarget pack, int priority) {
    this.targets = targets;
    this.pack = pack;
    this.priority = priority;
  }

  public static SliceBuilder builder() {
    return new SliceBuilder();
  }
}
