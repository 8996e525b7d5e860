package unnamed;

/** Builds an {@link SyncletRegistration}: the name (field a), the schedule (field b) and the job. */
public final class SyncletRegistrationBuilder {
  public SyncletKey a;
  public SyncletSchedule b;
  private OrphanCacheAccountSynclet synclet;

  public SyncletRegistrationBuilder b(OrphanCacheAccountSynclet synclet) {
    this.synclet = synclet;
    return this;
  }

  public SyncletRegistration a() {
    if (a == null || b == null || synclet == null) {
      throw new IllegalStateException("A synclet needs a name, a schedule and a job");
    }
    return new SyncletRegistration(a, b, synclet);
  }
}
