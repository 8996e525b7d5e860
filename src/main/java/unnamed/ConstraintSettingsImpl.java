/*
 * Holds a piece of work's network constraints and foreground flag as an immutable value, compared
 * field by field through the getters of ConstraintSettings.
 */
package unnamed;

/** The network constraints of a piece of work and whether it runs in the foreground. */
final class ConstraintSettingsImpl extends ConstraintSettings {
  private final NetworkConstraints constraints;
  private final boolean runInForeground;

  ConstraintSettingsImpl(NetworkConstraints constraints, boolean runInForeground) {
    this.constraints = constraints;
    this.runInForeground = runInForeground;
  }

  @Override
  public NetworkConstraints getConstraints() {
    return constraints;
  }

  @Override
  public boolean isRunInForeground() {
    return runInForeground;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Any ConstraintSettings with equal values counts as equal, not only this class.
    if (!(other instanceof ConstraintSettings)) {
      return false;
    }
    ConstraintSettings that = (ConstraintSettings) other;
    return constraints.equals(that.getConstraints())
        && runInForeground == that.isRunInForeground();
  }

  @Override
  public int hashCode() {
    // The true and false codes 1231 and 1237 are those of Boolean.hashCode; the constraints' hash
    // is mixed by 1000003 first.
    return (constraints.hashCode() ^ 1000003) * 1000003 ^ (runInForeground ? 1231 : 1237);
  }
}
