package unnamed;

/**
 * Uncaught exception handler that the crash metric service puts in front of the default one. It
 * hands each crash on to the handler it wraps, which {@link #delegate} keeps so the service can
 * restore it.
 */
final class CrashUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
  final CrashMetricService service;
  final Thread.UncaughtExceptionHandler delegate;

  CrashUncaughtExceptionHandler(
      CrashMetricService service, Thread.UncaughtExceptionHandler delegate) {
    this.service = service;
    this.delegate = delegate;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    if (delegate != null) {
      delegate.uncaughtException(thread, throwable);
    }
  }
}
