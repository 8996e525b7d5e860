package unnamed;

/**
 * Stateless shared instance. Logs the throwable and returns null as the fallback result.
 */
final class LocationErrorHandler implements rvx {
  static final rvx INSTANCE = new LocationErrorHandler();

  private LocationErrorHandler() {
  }

  @Override
  public final Object a(Object o) {
    Throwable throwable = (Throwable) o;
    sgq logBuilder = (sgq) LocationChangedHandler.LOGGER.b();
    logBuilder.W(throwable);
    logBuilder.X("com/android/dialer/location/LocationChanged", "lambda$onReceive$1", 87,
        "LocationChanged.java");
    logBuilder.q("exception occurred when getting geocoded country from location");
    return null;
  }
}
