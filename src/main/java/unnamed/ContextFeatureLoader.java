/*
 * Supplies the flip-to-silence availability state as a future by passing the stored enabled check
 * and the context to DialerUtils. Both load overloads return the same result, and the feature
 * argument is ignored.
 */
package unnamed;

import android.content.Context;

public final class ContextFeatureLoader implements FeatureLoader {
  private final FlipToSilenceEnabledFn enabledFn;
  private final Context context;

  public ContextFeatureLoader(FlipToSilenceEnabledFn flipToSilenceEnabledFn, Context context) {
    enabledFn = flipToSilenceEnabledFn;
    this.context = context;
  }

  @Override
  public final ListenableFuture load(Object feature) {
    return DialerUtils.provideFlipToSilenceAvailableState(enabledFn, context);
  }

  @Override
  public final ListenableFuture load() {
    return DialerUtils.provideFlipToSilenceAvailableState(enabledFn, context);
  }
}
