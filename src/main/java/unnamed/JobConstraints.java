/*
 * An immutable value pairing two requirements for a download job, a charger and an unmetered
 * network. Instances come only from JobConstraintsBuilder, since the constructor is
 * package-private. Equality, hash and text all go by both flags.
 */
package unnamed;

/** What a download job needs before it runs: a charger, an unmetered network, both or neither. */
public final class JobConstraints {
  private final boolean requiresCharging;
  private final boolean requiresUnmeteredNetwork;

  JobConstraints(boolean requiresCharging, boolean requiresUnmeteredNetwork) {
    this.requiresCharging = requiresCharging;
    this.requiresUnmeteredNetwork = requiresUnmeteredNetwork;
  }

  public static JobConstraintsBuilder builder() {
    return new JobConstraintsBuilder();
  }

  public final boolean requiresCharging() {
    return this.requiresCharging;
  }

  public final boolean requiresUnmeteredNetwork() {
    return this.requiresUnmeteredNetwork;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof JobConstraints)) {
      return false;
    }
    JobConstraints that = (JobConstraints) other;
    return this.requiresCharging == that.requiresCharging
        && this.requiresUnmeteredNetwork == that.requiresUnmeteredNetwork;
  }

  @Override
  public final int hashCode() {
    // Packs the two flags into a number from 0 to 3, the same bits JobIds puts in a job id:
    // charging alone gives 1, unmetered alone gives 2, and both give 3, so unequal values never
    // share a hash.
    return (this.requiresCharging ? 1 : 0) | (this.requiresUnmeteredNetwork ? 2 : 0);
  }

  @Override
  public final String toString() {
    return "JobConstraints{requiresCharging=" + this.requiresCharging
        + ", requiresUnmeteredNetwork=" + this.requiresUnmeteredNetwork + "}";
  }
}
