package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * Offers spam call filtering after the user blocks or reports a number: a dialog asks once whether
 * to filter suspected spam calls, while filtering is available and still off, and a bar tells how
 * turning it on went.
 */
public final class SpamPromoHelper {
  /** Whether the promo has been shown; it is shown once. */
  static final String PROMO_SHOWN_KEY = "spam_blocking_promo_shown";

  private final Context context;
  private final CarrierCapabilities spamSettings;
  private final SharedPreferences preferences;

  public SpamPromoHelper(Context context, CarrierCapabilities spamSettings) {
    this.context = context;
    this.spamSettings = spamSettings;
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  /** Whether to offer filtering now: it can be offered, is off, and was not offered before. */
  public boolean shouldShowPromo() {
    return spamSettings.isAvailable()
        && !spamSettings.isSpamBlockingEnabled()
        && !preferences.getBoolean(PROMO_SHOWN_KEY, false);
  }

  /**
   * Shows the offer; accepting tells the listener, and closing the dialog in any way tells the
   * dismiss listener, when there is one. The offer then counts as shown.
   */
  public void showPromoDialog(
      FragmentActivityHost host,
      PromoEnableListener listener,
      DialogInterface.OnDismissListener dismissListener) {
    preferences.edit().putBoolean(PROMO_SHOWN_KEY, true).apply();
    AlertDialog dialog =
        new AlertDialog.Builder(context)
            .setTitle(R.string.spam_blocking_promo_title)
            .setMessage(R.string.spam_blocking_promo_text)
            .setPositiveButton(
                R.string.spam_blocking_promo_action_filter_spam, (d, which) -> listener.onEnable())
            .setNegativeButton(R.string.spam_blocking_promo_action_dismiss, null)
            .create();
    if (dismissListener != null) {
      dialog.setOnDismissListener(dismissListener);
    }
    dialog.show();
  }

  /** Tells, in a bar over the view, whether turning filtering on worked. */
  public void showModifyResult(View view, boolean success) {
    Snackbar.make(
            view,
            success ? R.string.spam_blocking_turned_on : R.string.spam_blocking_setting_change_failure,
            TransientBar.LENGTH_LONG)
        .show();
  }
}
