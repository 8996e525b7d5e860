package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

/**
 * Voicemail settings on a device with several SIMs: one entry per calling account, each opening
 * the target fragment for its account. The arguments name the target fragment
 * ("target_fragment"), the key its account goes under ("phone_account_handle_key"), the target's
 * own arguments ("arguments") and its title ("target_title_res").
 */
public final class MultiSimVoicemailFragment extends PreferenceFragmentCompat {
  @Override
  public void onCreatePreferences() {
    Context context = getContext();
    PreferenceScreen screen = preferenceManager.createPreferenceScreen(context);
    setPreferenceScreen(screen);
    Bundle arguments = getArguments();
    if (arguments == null || !PermissionUtil.hasPhonePermissions(context)) {
      return;
    }
    String targetFragment = arguments.getString("target_fragment");
    String accountKey = arguments.getString("phone_account_handle_key");
    Bundle targetArguments = arguments.getBundle("arguments");
    int targetTitle = arguments.getInt("target_title_res");
    TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
    for (PhoneAccountHandle handle : telecomManager.getCallCapablePhoneAccounts()) {
      PhoneAccount account = telecomManager.getPhoneAccount(handle);
      if (account == null) {
        continue;
      }
      Preference preference = new Preference(context);
      preference.t(account.getLabel());
      preference.setFragment(targetFragment);
      Bundle extras = preference.getExtras();
      if (targetArguments != null) {
        extras.putAll(targetArguments);
      }
      extras.putParcelable(accountKey, handle);
      extras.putInt("target_title_res", targetTitle);
      screen.addPreference(preference);
    }
  }
}
