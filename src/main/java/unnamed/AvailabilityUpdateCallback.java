/*
 * Receives the result of the availability fetch that DuoKitImpl.initialize starts, and only logs
 * it: a warning with the cause on failure, an info line on success. The Integer is ignored because
 * AvailabilityUpdater has already stored it.
 */
package unnamed;

final class AvailabilityUpdateCallback implements FutureCallback<Integer> {

  public AvailabilityUpdateCallback() {}

  @Override
  public final void onFailure(Throwable t) {
    DuoKitImpl.logger.atWarning().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$1", "onFailure", 149, "DuoKitImpl.java").log("Failed to update DuoKit availability");
  }

  @Override
  public final void onSuccess(Integer num) {
    DuoKitImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$1", "onSuccess", 144, "DuoKitImpl.java").log("Update DuoKit availability succeeded");
  }
}
