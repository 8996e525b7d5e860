package unnamed;

/**
 * Starts one feature's spam exemption check of a call's number. Each exemption is an {@link
 * AsyncFunction} from the number to a future of an {@link java.util.Optional}: the exemption when
 * it applies to the number, else empty. A check that can't start counts as a failed check.
 */
final class SpamExemptionCheckStarter implements java.util.function.Function {
  private final String number;

  SpamExemptionCheckStarter(String number) {
    this.number = number;
  }

  @Override
  public final Object apply(Object exemption) {
    try {
      return ((AsyncFunction) exemption).apply(number);
    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }
}
