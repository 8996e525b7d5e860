/*
 * A plain holder that implements JobSpec2's getters by returning the seven values given to its
 * constructor. The values are stored as public final fields, so they can also be read directly.
 */
package unnamed;

/** A download job's specification as {@link JobSpecBuilder} builds it. */
public final class JobSpecImpl extends JobSpec2 {
  public final String url;
  public final String scheme;
  public final int connectionConstraints;
  public final int chargingConstraints;
  public final int schedulingFlags;
  public final ImmutableList tags;
  public final Extras extras;

  /**
   * Stores every argument as given, with no null or range checks, so whatever the caller passes,
   * including null tags or extras, is exactly what the getters return.
   */
  public JobSpecImpl(
      String url,
      String scheme,
      int connectionConstraints,
      int chargingConstraints,
      int schedulingFlags,
      ImmutableList tags,
      Extras extras) {
    this.url = url;
    this.scheme = scheme;
    this.connectionConstraints = connectionConstraints;
    this.chargingConstraints = chargingConstraints;
    this.schedulingFlags = schedulingFlags;
    this.tags = tags;
    this.extras = extras;
  }

  @Override
  public final String getUrl() {
    return this.url;
  }

  @Override
  public final String getScheme() {
    return this.scheme;
  }

  @Override
  public final int getConnectionConstraints() {
    return this.connectionConstraints;
  }

  @Override
  public final int getChargingConstraints() {
    return this.chargingConstraints;
  }

  @Override
  public final int getSchedulingFlags() {
    return this.schedulingFlags;
  }

  /**
   * Returns the same list object the constructor received, not a copy.
   */
  @Override
  public final ImmutableList getTags() {
    return this.tags;
  }

  @Override
  public final Extras getExtras() {
    return this.extras;
  }
}
