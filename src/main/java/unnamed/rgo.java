package unnamed;

/**
 * One of the app's startup tasks (SwitchingProvider id 19 lists it). Nothing in this build shows
 * what it runs: it keeps what it is made from.
 */
public final class rgo implements StartupTask {
  public final rgn sync;
  public final ptj client;

  public rgo(rgn sync, ptj client) {
    this.sync = sync;
    this.client = client;
  }
}
