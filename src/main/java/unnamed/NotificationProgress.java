package unnamed;

/** A progress bar for a notification: its maximum, its position, or an indeterminate bar. */
public final class NotificationProgress {
  private final int max;
  private final int progress;
  private final boolean indeterminate;

  public NotificationProgress(int max, int progress, boolean indeterminate) {
    this.max = max;
    this.progress = progress;
    this.indeterminate = indeterminate;
  }

  public int getMax() {
    return max;
  }

  public int getProgress() {
    return progress;
  }

  public boolean isIndeterminate() {
    return indeterminate;
  }
}
