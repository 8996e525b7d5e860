package unnamed;

/**
 * The time the in-call notification shows: the call's connect time, counted up as a chronometer
 * while {@link #usesChronometer} is set.
 */
public final class NotificationWhen {
  public final boolean usesChronometer;
  public final long when;

  public NotificationWhen(boolean usesChronometer, long when) {
    this.usesChronometer = usesChronometer;
    this.when = when;
  }
}
