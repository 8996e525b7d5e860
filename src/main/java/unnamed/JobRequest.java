/*
 * An immutable pairing of JobConstraints with a foreground flag, made through JobRequestBuilder
 * because the constructor is package-private. Equality and hash rely on the constraints' own.
 */
package unnamed;

/** A download job to schedule: its constraints, and whether it runs in the foreground. */
public final class JobRequest {
  private final JobConstraints constraints;
  private final boolean runInForeground;

  JobRequest(JobConstraints constraints, boolean runInForeground) {
    this.constraints = constraints;
    this.runInForeground = runInForeground;
  }

  public static JobRequestBuilder builder() {
    return new JobRequestBuilder();
  }

  public final JobConstraints getConstraints() {
    return this.constraints;
  }

  public final boolean isRunInForeground() {
    return this.runInForeground;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof JobRequest
        && this.constraints.equals(((JobRequest) other).constraints)
        && this.runInForeground == ((JobRequest) other).runInForeground;
  }

  @Override
  public final int hashCode() {
    // Combines the constraints' hash, which is 0 to 3, with the foreground bit. For example, both
    // requirements in the foreground give 3 * 31 + 1 = 94, so all eight possible requests get
    // distinct hashes.
    return this.constraints.hashCode() * 31 + (this.runInForeground ? 1 : 0);
  }

  @Override
  public final String toString() {
    return "JobRequest{constraints=" + this.constraints + ", runInForeground=" + this.runInForeground + "}";
  }
}
