/*
 * Stateless fallback for LocationChangedHandler's future: logs the Throwable at severe level with
 * its cause.
 */
package unnamed;

final class LocationErrorHandler implements Function {
  static final Function INSTANCE = new LocationErrorHandler();

  private LocationErrorHandler() {
  }

  @Override
  public final Object apply(Object o) {
    Throwable throwable = (Throwable) o;
    LogBuilder logBuilder = (LogBuilder) LocationChangedHandler.LOGGER.atSevere();
    logBuilder.withCause(throwable);
    logBuilder.X("com/android/dialer/location/LocationChanged", "lambda$onReceive$1", 87,
        "LocationChanged.java");
    logBuilder.q("exception occurred when getting geocoded country from location");
    // Returning null turns any failure into an ordinary null result.
    return null;
  }
}
