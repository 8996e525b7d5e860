/*
 * Builds the settings screen in code. It has a plain row that opens the system sound settings, and
 * two switches whose starting state comes from the system settings for vibrate-when-ringing and
 * dialpad tones. The permission to write system settings is checked when the screen is built. Each
 * change is checked again, so a permission taken away after the screen was built still blocks the
 * write. A change is accepted only when the system setting was really written.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

/**
 * The sounds and vibration settings: the phone ringtone (set in the system's sound settings),
 * whether the phone also vibrates when a call rings, and whether the dialpad plays tones. The two
 * switches change the system settings, so they are enabled only while the app may write them.
 */
public final class SoundSettingsFragment extends PreferenceFragmentCompat
    implements PreferenceChangeListener {
  private SwitchPreference vibrateWhenRinging;
  private SwitchPreference dtmfTones;

  @Override
  public void onCreatePreferences() {
    Context context = getContext();
    PreferenceScreen screen = preferenceManager.createPreferenceScreen(context);
    screen.setTitle(R.string.sounds_and_vibration_title);
    setPreferenceScreen(screen);

    Preference ringtone = new Preference(context);
    ringtone.setTitle(R.string.ringtone_title);
    // This row only starts the system screen and stores nothing in the app.
    ringtone.setIntent(new Intent(Settings.ACTION_SOUND_SETTINGS));
    screen.addPreference(ringtone);

    // The switches are enabled only if the app could write settings when the screen was built.
    // They do not update if the permission changes while the screen is open.
    boolean canWrite = Settings.System.canWrite(context);
    vibrateWhenRinging = new SwitchPreference(context);
    vibrateWhenRinging.setTitle(R.string.vibrate_on_ring_title);
    // An unset vibrate setting is read as 0, so the switch starts off.
    vibrateWhenRinging.k(
        Settings.System.getInt(context.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 0) != 0);
    vibrateWhenRinging.setEnabled(canWrite);
    vibrateWhenRinging.setOnPreferenceChangeListener(this);
    screen.addPreference(vibrateWhenRinging);

    dtmfTones = new SwitchPreference(context);
    dtmfTones.setTitle(R.string.dtmf_tone_title);
    // An unset dialpad tone setting is read as 1, so the switch starts on.
    dtmfTones.k(
        Settings.System.getInt(context.getContentResolver(), Settings.System.DTMF_TONE_WHEN_DIALING, 1) != 0);
    dtmfTones.setEnabled(canWrite);
    dtmfTones.setOnPreferenceChangeListener(this);
    screen.addPreference(dtmfTones);
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    Context context = getContext();
    if (context == null || !Settings.System.canWrite(context)) {
      // Returning false rejects the change, so the switch keeps its old state.
      return false;
    }
    // Only Boolean.TRUE writes 1. Any other value, null included, writes 0.
    int value = Boolean.TRUE.equals(newValue) ? 1 : 0;
    if (preference == vibrateWhenRinging) {
      // The change is accepted only when the write succeeds; a failed write leaves the switch as
      // it was.
      return Settings.System.putInt(
          context.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, value);
    }
    if (preference == dtmfTones) {
      return Settings.System.putInt(
          context.getContentResolver(), Settings.System.DTMF_TONE_WHEN_DIALING, value);
    }
    // A preference that is neither switch is accepted without writing anything.
    return true;
  }
}
