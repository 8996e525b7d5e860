/*
 * Holds a synclet's key, schedule and job in final fields. The builder that a() returns sets them
 * and checks that all three are present.
 */
package unnamed;

/** A registered synclet: its name, schedule and job. */
public final class SyncletRegistration {
  public final SyncletKey key;
  public final SyncletSchedule schedule;
  public final OrphanCacheAccountSynclet synclet;

  SyncletRegistration(SyncletKey key, SyncletSchedule schedule, OrphanCacheAccountSynclet synclet) {
    this.key = key;
    this.schedule = schedule;
    this.synclet = synclet;
  }

  public static SyncletRegistrationBuilder a() {
    return new SyncletRegistrationBuilder();
  }
}
