package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telecom.PhoneAccountHandle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

/**
 * Voicemail settings of one phone account (given in the arguments under "phone_account_handle"):
 * notifications, the visual voicemail switch, the greeting, the PIN and the advanced settings.
 * Turning visual voicemail off asks for confirmation first.
 */
public final class VoicemailSettingsFragment extends PreferenceFragmentCompat {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/voicemail/settings/VoicemailSettingsFragmentCompat");

  /** Preferences key of the visual voicemail switch, followed by the account id. */
  static final String VISUAL_VOICEMAIL_KEY = "visual_voicemail_enabled_";

  public ContactEventLogger eventLogger;
  /** Shown only for accounts of the Fi service; added once a status says the account is one. */
  public Preference fiVoicemailPreference;
  private SwitchPreference visualVoicemailPreference;
  private PhoneAccountHandle account;

  @Override
  public void onCreatePreferences() {
    Context context = getContext();
    eventLogger = ComponentLocator.getAppComponent(context).getEventLogger();
    Bundle arguments = getArguments();
    account = arguments == null ? null : (PhoneAccountHandle) arguments.getParcelable("phone_account_handle");
    PreferenceScreen screen = preferenceManager.createPreferenceScreen(context);
    setPreferenceScreen(screen);

    screen.addPreference(clickable(context, R.string.tab_title_voicemail, new NotificationsClickListener(this)));
    visualVoicemailPreference = new SwitchPreference(context);
    visualVoicemailPreference.setTitle(R.string.voicemail_tos_primary_en);
    visualVoicemailPreference.k(isVoicemailEnabled());
    visualVoicemailPreference.setOnPreferenceChangeListener(this::onVisualVoicemailChanged);
    screen.addPreference(visualVoicemailPreference);
    screen.addPreference(clickable(context, R.string.change_pin_title, new ChangePinClickListener(this)));
    screen.addPreference(clickable(context, R.string.advanced_settings_title, new AdvancedSettingsClickListener(this)));
    fiVoicemailPreference = new Preference(context);
    fiVoicemailPreference.setTitle(R.string.voicemail_promo_title_carrier);
  }

  private static Preference clickable(Context context, int title, PreferenceClickListener listener) {
    Preference preference = new Preference(context);
    preference.setTitle(title);
    preference.setOnPreferenceClickListener(listener);
    return preference;
  }

  /** Turning visual voicemail on is immediate; turning it off waits for the dialog. */
  private boolean onVisualVoicemailChanged(Preference preference, Object newValue) {
    if ((Boolean) newValue) {
      setVoicemailEnabled(true);
      return true;
    }
    new AlertDialogBuilder(getContext())
        .setTitle(R.string.voicemail_tos_decline_dialog_title)
        .setMessage(R.string.voicemail_tos_decline_dialog_message)
        .setPositiveButton(android.R.string.ok, new DisableConfirmListener(this))
        .setNegativeButton(android.R.string.cancel, DisableCancelListener.instance)
        .show();
    return false;
  }

  private String accountKey() {
    return VISUAL_VOICEMAIL_KEY + (account == null ? "" : account.getId());
  }

  private boolean isVoicemailEnabled() {
    return PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(accountKey(), true);
  }

  /** Stores whether visual voicemail is on for the account, and shows it on the switch. */
  public void setVoicemailEnabled(boolean enabled) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    preferences.edit().putBoolean(accountKey(), enabled).apply();
    if (visualVoicemailPreference != null) {
      visualVoicemailPreference.k(enabled);
    }
  }
}
