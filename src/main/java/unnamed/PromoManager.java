package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows growth promotions: builds the intents of their actions, and hands a promotion that is
 * due to the first user interface handler that can show it in the current activity.
 */
public final class PromoManager {
  public static final GrowthKitLogger logger = new GrowthKitLogger();

  /** Builds the intent of a promotion's action. */
  public interface IntentBuilder {
    /** A future of the intent, or of null when the promotion has none. */
    ListenableFuture buildIntent(Promotion promotion, String accountName);
  }

  public final IntentBuilder intentBuilder;
  public final List<PromoUiHandler> uiHandlers = new ArrayList<>();
  /** The activity that promotions are shown in; null when none is in front. */
  public volatile Activity2 currentActivity;

  public PromoManager(IntentBuilder intentBuilder) {
    this.intentBuilder = intentBuilder;
  }

  /** Shows the promotion on the main thread; false when no activity or handler could. */
  public boolean show(PromoData promoData) {
    EntryPoints.checkMainThread();
    Activity2 activity = currentActivity;
    if (activity == null) {
      return false;
    }
    PromoContext context = new PromoContext(promoData.accountName, promoData.promotion);
    for (PromoUiHandler handler : uiHandlers) {
      View view = handler.createView(activity, ActionSpec.DEFAULT_INSTANCE);
      if (handler.show(activity, view, context, 1)) {
        return true;
      }
    }
    return false;
  }
}
