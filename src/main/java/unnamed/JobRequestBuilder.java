/*
 * Gathers a request's two parts. The foreground flag is a boxed Boolean so that build can detect
 * that it was never set.
 */
package unnamed;

/** Builds a {@link JobRequest}; the constraints and the foreground choice must be set. */
public final class JobRequestBuilder {
  private JobConstraints constraints;
  private Boolean runInForeground;

  public final void setConstraints(JobConstraints constraints) {
    // A null is refused here at once, so in build a null field can only mean this setter was never
    // called.
    if (constraints == null) {
      throw new NullPointerException("Null constraints");
    }
    this.constraints = constraints;
  }

  public final void setRunInForeground(boolean runInForeground) {
    this.runInForeground = runInForeground;
  }

  public final JobRequest build() {
    if (this.constraints == null || this.runInForeground == null) {
      throw new IllegalStateException("Missing required properties");
    }
    return new JobRequest(this.constraints, this.runInForeground);
  }
}
