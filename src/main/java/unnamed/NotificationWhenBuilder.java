package unnamed;

/** The values gathered for a {@link NotificationWhen}; both must be set. */
public final class NotificationWhenBuilder {
  public Boolean usesChronometer;
  public Long callConnectTimeMillis;
}
