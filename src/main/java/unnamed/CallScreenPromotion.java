/*
 * Drives a promotion card for call screening: builds its text, icon and actions, decides from
 * shared preferences whether it should show, and launches a feature demo. show and hide write the
 * shared enabled flag, while onDismiss writes one of two dismissed flags depending on whether the
 * Revelio provider is enabled, and isShowing reads the same pair. When Revelio is enabled,
 * isShowing also blocks on an asynchronous settings value. showIn starts the demo activity and
 * then dismisses the card.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.dialer.featuredemo.FeatureDemoActivity;

import java.util.Optional;
import java.util.concurrent.ExecutionException;

/** Callscreen Promotion. */
public final class CallScreenPromotion implements PromotionController {

  private static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/incallui/callscreen/impl/promotion/CallScreenPromotion");

  private final Context context;
  private final SharedPreferences preferences;
  private final GatedFeature demoSettingsProvider;
  private final GatedFeature revelioSettingsProvider;

  public CallScreenPromotion(
      Context context,
      SharedPreferences preferences,
      GatedFeature demoSettingsProvider,
      GatedFeature revelioSettingsProvider) {
    this.context = context;
    this.preferences = preferences;
    this.demoSettingsProvider = demoSettingsProvider;
    this.revelioSettingsProvider = revelioSettingsProvider;
  }

  @Override
  public PromotionUiConfig getUiConfig() {
    String title = context.getString(R.string.cs_promo_card_title);
    String details = context.getString(R.string.cs_promo_card_description);
    // When the demo provider is enabled, the pride title and description replace the defaults,
    // read through the provider's own context rather than this one.
    Optional<PrideStringProvider> provider = demoSettingsProvider.getIfEnabled();
    if (provider.isPresent()) {
      title = provider.get().context.getString(R.string.spe_promotion_pride_title);
      details = provider.get().context.getString(R.string.spe_promotion_pride_description);
    }
    PromotionUiConfigBuilder builder = PromotionUiConfig.builder();
    builder.type = 2;
    builder.setIconRes(R.drawable.quantum_ic_record_voice_over_vd_theme_24);
    builder.setTitle(title);
    builder.setDetails(details);
    // The card offers exactly two actions, dismiss and show demo.
    builder.setUserActions(
        ImmutableList.of(PromotionUserAction.DISMISS, PromotionUserAction.SHOW_DEMO));
    return builder.build();
  }

  @Override
  public boolean isShowing() {
    // The enabled flag defaults to false, so the card stays hidden until show has run once.
    boolean isEnabled = preferences.getBoolean("speakeasy_promotion_enabled", false);
    Optional<CallStateController> revelioSettings = revelioSettingsProvider.getIfEnabled();
    if (!revelioSettings.isPresent()) {
      // Without Revelio, only the Call Screen promo flags apply.
      return isEnabled && !preferences.getBoolean("speakeasy_promotion_dismissed", false);
    }
    try {
      // With Revelio, the card shows only if it is enabled, the Revelio dismissed flag is unset,
      // and the future from onUnhold resolves to false; get blocks the calling thread until that
      // future completes.
      return isEnabled
          && !preferences.getBoolean("revelio_promotion_dismissed", false)
          && !(Boolean) revelioSettings.get().onUnhold().get();
    } catch (InterruptedException e) {
      LogBuilder logApi = (LogBuilder) LOGGER.atWarning();
      logApi.withCause(e);
      logApi.X("com/android/incallui/callscreen/impl/promotion/CallScreenPromotion",
          "isEligibleToBeShown", 90, "CallScreenPromotion.java");
      logApi.q("Interrupted while getting Revelio settings");
      // Restores the interrupt flag that the interrupted get cleared, so callers further up can
      // still see it; the card is then treated as not showing.
      Thread.currentThread().interrupt();
      return false;
    } catch (ExecutionException e) {
      LogBuilder logApi = (LogBuilder) LOGGER.atWarning();
      logApi.withCause(e);
      logApi.X("com/android/incallui/callscreen/impl/promotion/CallScreenPromotion",
          "isEligibleToBeShown", 94, "CallScreenPromotion.java");
      logApi.q("Failed getting Revelio settings");
      // A failed future also hides the card rather than passing the error on.
      return false;
    }
  }

  @Override
  public void onAction() {}

  @Override
  public void onDismiss() {
    // Each mode has its own dismissed flag, so dismissing the Revelio card leaves the Call Screen
    // card eligible if Revelio is later disabled, and the reverse.
    if (revelioSettingsProvider.getIfEnabled().isPresent()) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/incallui/callscreen/impl/promotion/CallScreenPromotion",
          "dismiss", 115, "CallScreenPromotion.java");
      logApi.q("dismiss Revelio promo");
      // apply writes to disk asynchronously but updates the in-memory value at once, so an
      // isShowing call right after already sees the dismissal.
      preferences.edit().putBoolean("revelio_promotion_dismissed", true).apply();
    } else {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/incallui/callscreen/impl/promotion/CallScreenPromotion",
          "dismiss", 118, "CallScreenPromotion.java");
      logApi.q("dismiss CallScreen promo");
      preferences.edit().putBoolean("speakeasy_promotion_dismissed", true).apply();
    }
  }

  @Override
  public void show() {
    LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
    logApi.X("com/android/incallui/callscreen/impl/promotion/CallScreenPromotion",
        "setEnabled", 101, "CallScreenPromotion.java");
    logApi.q("setEnabled");
    // Sets only the enabled flag; a dismissed flag written earlier still keeps isShowing false.
    preferences.edit().putBoolean("speakeasy_promotion_enabled", true).apply();
  }

  @Override
  public void hide() {
    LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
    logApi.X("com/android/incallui/callscreen/impl/promotion/CallScreenPromotion",
        "setDisabled", 107, "CallScreenPromotion.java");
    logApi.q("setDisabled");
    preferences.edit().putBoolean("speakeasy_promotion_enabled", false).apply();
  }

  @Override
  public void showIn(Activity activity) {
    // Revelio demo if Revelio is enabled, else the Call Screen demo.
    int featureName =
        (revelioSettingsProvider.getIfEnabled().isPresent()) ? 3 : 2;
    MessageBuilder builder = FeatureState.defaultInstance.n();
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    FeatureState featureState = (FeatureState) builder.b;
    // Stores the demo choice minus one, so the Revelio demo gives mode 2 and the Call Screen demo
    // mode 1; the presence bit marks the field as set.
    featureState.mode = featureName - 1;
    featureState.presenceBits |= 1;
    Intent intent =
        FeatureDemoActivity.createIntent(context, (FeatureState) builder.build());
    activity.startActivity(intent);
    // Opening the demo counts as a dismissal, so the card does not come back after the user has
    // seen the demo.
    onDismiss();
  }
}
