package unnamed;

/** Identifies one download job: the pack it is for and the job's own id. */
public final class JobKey {
  public final String packName;
  public final String jobId;

  public JobKey(String packName, String jobId) {
    this.packName = packName;
    this.jobId = jobId;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof JobKey
        && this.packName.equals(((JobKey) other).packName)
        && this.jobId.equals(((JobKey) other).jobId);
  }

  @Override
  public final int hashCode() {
    return this.packName.hashCode() * 31 + this.jobId.hashCode();
  }

  @Override
  public final String toString() {
    return this.packName + "/" + this.jobId;
  }
}
