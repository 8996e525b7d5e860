package unnamed;

/**
 * Ranks the status bar notification models that modules offer for a call; the lowest wins.
 */
public enum NotificationPriority {
  DEFAULT(1);

  public final int number;

  NotificationPriority(int number) {
    this.number = number;
  }
}
