/*
 * Chooses how to get a suggestion once the installation flag is known, returning a future of an
 * Optional SuggestedSim. With no provider or an empty number it returns an immediate empty result.
 * Video calls query the default outgoing video account. Voice calls run the best-SIM call with a
 * timeout, then map its Bundle through SuggestionResultMapper.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

final class SuggestionQuery implements AsyncFunction {
  private final MotoSuggestionProvider provider;
  private final String dialedNumber;
  private final boolean isVideo;

  public SuggestionQuery(MotoSuggestionProvider provider, String dialedNumber, boolean isVideo) {
    this.provider = provider;
    this.dialedNumber = dialedNumber;
    this.isVideo = isVideo;
  }

  @Override
  public final ListenableFuture apply(Object isProviderInstalled) {
    String dialedNumber;
    ListenableFuture futureSuggestion;
    MotoSuggestionProvider provider = this.provider;
    dialedNumber = this.dialedNumber;
    boolean isVideo = this.isVideo;
    // TextUtils.isEmpty covers both null and "", so either yields an empty Optional without
    // touching the provider.
    if (!((Boolean) isProviderInstalled).booleanValue() || TextUtils.isEmpty(dialedNumber)) {
      futureSuggestion = Futures.immediateFuture(Optional.empty());
    } else if (isVideo) {
      futureSuggestion =
          FutureTransforms.submit(new VideoAccountQuery(provider), provider.backgroundExecutor);
    } else {
      Bundle extras = new Bundle();
      extras.putString("dialednumber", dialedNumber);
      // Futures.withTimeout gets 1 second and the lightweight executor; any Exception becomes an empty Optional
      // before mapping.
      futureSuggestion =
          FutureTransforms.transform(
              FutureTransforms.catching(
                  Futures.withTimeout(
                      FutureTransforms.submit(new BestSimCall(provider, extras), provider.backgroundExecutor),
                      1L,
                      TimeUnit.SECONDS,
                      provider.lightweightExecutor),
                  Exception.class,
                  ErrorSuggestionFallback.INSTANCE,
                  provider.lightweightExecutor),
              new SuggestionResultMapper(provider, dialedNumber),
              provider.lightweightExecutor);
    }
    return futureSuggestion;
  }
}
