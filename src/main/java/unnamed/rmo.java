package unnamed;

/** A registered synclet: its name, schedule and job. */
public final class rmo {
  public final rmk key;
  public final rmg schedule;
  public final OrphanCacheAccountSynclet synclet;

  rmo(rmk key, rmg schedule, OrphanCacheAccountSynclet synclet) {
    this.key = key;
    this.schedule = schedule;
    this.synclet = synclet;
  }

  public static rmn a() {
    return new rmn();
  }
}
