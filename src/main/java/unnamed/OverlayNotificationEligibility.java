/*
 * Producer that decides whether an overlay notification may be shown. It combines into one boolean
 * the gaming-mode state from GamingModeSupportImpl, the overlay permission, the call count and
 * three flags.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.List;

public final class OverlayNotificationEligibility extends AbstractProducer {

  private final tyk enabledProvider;
  private final tyk contextProvider;
  private final tyk notPeekProvider;
  private final tyk answerWithoutUiProvider;
  private final tyk onCallProvider;
  private final tyk callCountProvider;

  public OverlayNotificationEligibility(
      BindingProvider backendFuture,
      BindingProvider backgroundExecutor,
      tyk aFeatureProvider,
      tyk contextProvider,
      tyk aGamingModeFlagProvider,
      tyk anotherGamingModeFlagProvider,
      tyk avatarnotificationEligibilityProvider,
      tyk callCountProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(OverlayNotificationEligibility.class),
        backendFuture);
    enabledProvider = Producers.c(aFeatureProvider);
    this.contextProvider = Producers.c(contextProvider);
    notPeekProvider = Producers.c(aGamingModeFlagProvider);
    answerWithoutUiProvider = Producers.c(anotherGamingModeFlagProvider);
    onCallProvider = Producers.c(avatarnotificationEligibilityProvider);
    this.callCountProvider = Producers.c(callCountProvider);
  }

  @Override
  protected ListenableFuture b() {
    // This order must match the indexes read in c: the support object, the context, two
    // gaming-mode flags, the on-call flag and the call count.
    return Futures.allAsList(
        enabledProvider.d(),
        contextProvider.d(),
        notPeekProvider.d(),
        answerWithoutUiProvider.d(),
        onCallProvider.d(),
        callCountProvider.d());
  }

  @Override
  public ListenableFuture c(Object discardedValue) {
    List list = (List) discardedValue;
    GamingModeSupportImpl aGamingModePromo = (GamingModeSupportImpl) list.get(0);
    Context context = (Context) list.get(1);
    boolean notPeek = (Boolean) list.get(2);
    boolean answerWithoutUi = (Boolean) list.get(3);
    boolean onCall = (Boolean) list.get(4);
    int callCount = (Integer) list.get(5);

    // Every condition must hold: gaming mode on, permission to draw over other apps, zero calls,
    // and all three flags false. isGamingModeOn is evaluated first, so its settings are always
    // read. Example: gaming mode on with permission granted but a call count of 1 yields false.
    return Futures.immediateFuture(aGamingModePromo.isGamingModeOn() && Settings.canDrawOverlays(context) && callCount == 0 && !notPeek && !answerWithoutUi && !onCall);
  }

}
