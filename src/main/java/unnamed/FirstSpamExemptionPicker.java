package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Combines the done exemption checks of a call: the first exemption that applies, or empty when
 * none does.
 */
final class FirstSpamExemptionPicker implements Callable {
  private final List checks;

  FirstSpamExemptionPicker(List checks) {
    this.checks = checks;
  }

  @Override
  public final Object call() {
    for (Object check : checks) {
      Optional exemption = (Optional) Futures.getDone((ListenableFuture) check);
      if (exemption.isPresent()) {
        return exemption;
      }
    }
    return Optional.empty();
  }
}
