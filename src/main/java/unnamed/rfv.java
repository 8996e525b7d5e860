package unnamed;

/**
 * One of the app's startup tasks (SwitchingProvider id 19 lists it). Nothing in this build shows
 * what it runs: it keeps what it is made from.
 */
public final class rfv implements StartupTask {
  public final rey flagStore;

  public rfv(rey flagStore) {
    this.flagStore = flagStore;
  }
}
