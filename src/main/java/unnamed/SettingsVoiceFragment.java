/*
 * Shows the voice settings screen. onCreatePreferences needs a present settings Optional, inflates
 * the preferences and puts the default contact name, in quotes, on one entry. onCreateView
 * stretches the root view to the display height, and onResume copies the screen title into the
 * action bar. onDestroyView stops the preview player that VoicePreviewCallback drives.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;

import com.android.incallui.callscreen.impl.settings.CallScreenVoiceSelectorPreferenceCompat;

import java.util.Optional;

/** Fragment for the call screen voice settings. */
public final class SettingsVoiceFragment extends ComponentFragment {

    private static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callscreen/impl/settings/SettingsVoiceFragmentCompat");
    /**
     * Assigned from outside this class; it must be set before onCreatePreferences reads it.
     */
    public Optional settingsOptional;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        // The display height in pixels, for example 2340, becomes the root view's height. Without
        // layout params, the view is left as it is.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (onCreateView.getLayoutParams() != null) {
            onCreateView.getLayoutParams().height = metrics.heightPixels;
        }
        return onCreateView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AppCompatActivity) this.getActivity()).getSupportActionBar().setTitle(this.getPreferenceScreen().q);
    }

    @Override
    public final void onCreatePreferences() {
        // Checked first, so a missing settings instance fails before any preference is inflated.
        if (!this.settingsOptional.isPresent()) {
            throw new AssertionError("SettingsVoiceFragmentCompat missing required instance of CallScreenSettings");
        }

        LogBuilder logBuilder = LOGGER.atInfo();
        logBuilder.X(
            "com/android/incallui/callscreen/impl/settings/SettingsVoiceFragmentCompat",
            "onCreatePreferences",
            39,
                "SettingsVoiceFragmentCompat.java");
        logBuilder.q("onCreatePreferences");
        this.addPreferencesFromResource(2132213764);
        Preference preference = this.findPreference(this.getString(2132017475));
        // Wraps the name in double quotes, so a start message Hello is shown as "Hello".
        preference.t(TextUtils.concat("\"", ((CallScreenSettingsImpl) this.settingsOptional.get()).getDefaultContactName(), "\""));
        preference.z = 2131624245;
        CallScreenVoiceSelectorPreferenceCompat voiceSelector = (CallScreenVoiceSelectorPreferenceCompat) this.findPreference(this.getString(2132017454));
    }

    @Override
    public final void onDestroyView() {
        // The player is static on the selector class and shared, so a preview still playing is
        // stopped before the view goes away.
        if (CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.isPlaying()) {
            CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.stop();
        }
        super.onDestroyView();
    }
}
