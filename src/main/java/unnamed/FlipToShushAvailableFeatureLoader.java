/*
 * Supplies the flip-to-shush availability state as a future through DialerUtils, built from the
 * enabled check, the enabled flag binding and the context. Both load overloads give the same
 * result and ignore the feature argument.
 */
package unnamed;

import android.content.Context;

public final class FlipToShushAvailableFeatureLoader implements FeatureLoader {
  private final FlipToSilenceEnabledFn enabledFn;
  private final BindingProvider enabledFlag;
  private final Context context;

  public FlipToShushAvailableFeatureLoader(FlipToSilenceEnabledFn flipToSilenceEnabledFn, BindingProvider provider, Context context) {
    enabledFn = flipToSilenceEnabledFn;
    enabledFlag = provider;
    this.context = context;
  }

  @Override
  public final ListenableFuture load(Object feature) {
    return DialerUtils.provideFlipToShushAvailableState(enabledFn, enabledFlag, context);
  }

  @Override
  public final ListenableFuture load() {
    return DialerUtils.provideFlipToShushAvailableState(enabledFn, enabledFlag, context);
  }
}
