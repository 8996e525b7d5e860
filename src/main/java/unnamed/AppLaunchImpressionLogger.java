/*
 * A task that logs the app-launched event through the core component's event logger, fetched from
 * its provider when it runs.
 */
package unnamed;

final class AppLaunchImpressionLogger implements Runnable {
  private final CoreComponent component;

  public AppLaunchImpressionLogger(CoreComponent component) {
    this.component = component;
  }

  @Override
  public final void run() {
    ((ContactEventLogger) component.eventLoggerProvider.get()).logPrimaryEvent(DialerEventType.APP_LAUNCHED);
  }
}
