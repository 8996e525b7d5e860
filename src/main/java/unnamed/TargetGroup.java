package unnamed;

import java.util.Collection;

/** The job targets that a slicing strategy splits into slices. */
public final class TargetGroup {
  private final Collection<JobTarget> targets;

  public TargetGroup(Collection<JobTarget> targets) {
    this.targets = targets;
  }

  public Collection<JobTarget> getTargets() {
    return targets;
  }
}
