/*
 * Runs the "bestsim" provider call with the given extras for SuggestionQuery on the background
 * executor, wrapping the returned Bundle in an Optional that is empty when the provider replies
 * null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Optional;
import java.util.concurrent.Callable;

final class BestSimCall implements Callable {
  private final MotoSuggestionProvider provider;
  private final Bundle extras;

  public BestSimCall(MotoSuggestionProvider provider, Bundle bundle) {
    this.provider = provider;
    this.extras = bundle;
  }

  @Override
  public final Object call() {
    MotoSuggestionProvider provider = this.provider;
    Bundle extras = this.extras;
    return Optional.ofNullable(provider.context.getContentResolver()
        .call(
            BestSimUris.CONTENT_URI, "bestsim", null, extras));
  }
}
