/*
 * Final transform stage of DuoKitImpl.fetchAvailability. It takes the AvailabilityResponse,
 * atomically swaps its availability code into the shared DuoKitImpl.availability counter, and
 * passes the new code on as the future's value.
 */
package unnamed;

final class AvailabilityUpdater implements Function {

  private final DuoKitImpl duoKit;

  public AvailabilityUpdater(DuoKitImpl duoKitImpl) {
    duoKit = duoKitImpl;
  }

  @Override
  public final Object apply(Object input) {
    DuoKitImpl duoKit = this.duoKit;
    AvailabilityResponse availabilityResponse = (AvailabilityResponse) input;
    int newAvailability = availabilityResponse.availability;
    // getAndSet returns the previous code, so the comparison below logs only real transitions: 0
    // to 3 logs once, while a repeated 3 to 3 stays silent.
    int andSet = duoKit.availability.getAndSet(newAvailability);
    if (andSet != availabilityResponse.availability) {
      DuoKitImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "lambda$getDuoKitAvailability$5", 565, "DuoKitImpl.java").log("DuoKit availability changed. Prev: %s, Current: %s", andSet, newAvailability);
    }
    return newAvailability;
  }
}
