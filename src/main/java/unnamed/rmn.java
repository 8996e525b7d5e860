package unnamed;

/** Builds an {@link rmo}: the name (field a), the schedule (field b) and the job. */
public final class rmn {
  public rmk a;
  public rmg b;
  private OrphanCacheAccountSynclet synclet;

  public rmn b(OrphanCacheAccountSynclet synclet) {
    this.synclet = synclet;
    return this;
  }

  public rmo a() {
    if (a == null || b == null || synclet == null) {
      throw new IllegalStateException("A synclet needs a name, a schedule and a job");
    }
    return new rmo(a, b, synclet);
  }
}
