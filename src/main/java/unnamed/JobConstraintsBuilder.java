/*
 * Gathers the two requirements in boxed fields that stay null until set, so build can tell an
 * unset flag from false.
 */
package unnamed;

/** Builds {@link JobConstraints}; both requirements must be set. */
public final class JobConstraintsBuilder {
  private Boolean requiresCharging;
  private Boolean requiresUnmeteredNetwork;

  public final void setRequiresCharging(boolean requiresCharging) {
    this.requiresCharging = requiresCharging;
  }

  public final void setRequiresUnmeteredNetwork(boolean requiresUnmeteredNetwork) {
    this.requiresUnmeteredNetwork = requiresUnmeteredNetwork;
  }

  public final JobConstraints build() {
    // A flag left unset fails the build instead of defaulting to false; setting a flag twice keeps
    // the last value.
    if (this.requiresCharging == null || this.requiresUnmeteredNetwork == null) {
      throw new IllegalStateException("Missing required properties");
    }
    return new JobConstraints(this.requiresCharging, this.requiresUnmeteredNetwork);
  }
}
