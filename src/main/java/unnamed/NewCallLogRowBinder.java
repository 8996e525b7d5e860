package unnamed;

/**
 * What the call history screen's peer binds its call log rows with: the activity component makes
 * a new one for each peer from the app's missed call clearer ({@link ClientComponent}). Nothing in
 * this build reads more of it.
 */
public final class NewCallLogRowBinder {
  public final ClientComponent missedCalls;

  public NewCallLogRowBinder(ClientComponent missedCalls) {
    this.missedCalls = missedCalls;
  }
}
