/*
 * Pairs a fixed CallScreenComponent with a public session field, null until assigned.
 */
package unnamed;

public final class SessionHolder {

  public SessionHolder(CallScreenComponent callScreenComponent) {
    this.component = callScreenComponent;
  }

  public Session session;
  public final CallScreenComponent component;
}
