/*
 * Produces an Optional with the last entry of the LAST_FORWARDED_NUMBER string list in the call
 * extras, or an empty Optional when there is none.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Optional;

/** Extracts the last forwarded number from the call extras. */
public final class LastForwardedNumberProducer extends AbstractProducer {

  private final tyk inputProvider;

  public LastForwardedNumberProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(LastForwardedNumberProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Bundle extras = (Bundle) input;
    Optional result = Optional.empty();
    if (extras.containsKey("android.telecom.extra.LAST_FORWARDED_NUMBER")) {
      ArrayList forwardNumber = extras.getStringArrayList("android.telecom.extra.LAST_FORWARDED_NUMBER");
      // A missing key, a null list or an empty list all yield empty. For a list ["a", "b"] the
      // result holds "b". A null last entry also yields empty.
      if (forwardNumber != null && !forwardNumber.isEmpty()) {
        result = Optional.ofNullable((String) Iterators.getLast(forwardNumber));
      }
    }
    return Futures.immediateFuture(result);
  }
}
