/*
 * Click handler for the record-greeting preference: without the audio recording permission it logs
 * an event and asks for it, otherwise it stops any playback and opens the recording activity for
 * this phone account.
 */
package unnamed;

import android.content.Intent;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

final class RecordGreetingClickListener implements PreferenceClickListener {
    public RecordGreetingClickListener(VoicemailGreetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        VoicemailGreetingFragment fragment = this.fragment;
        if (!PermissionUtil.hasPermission(this.fragment.contextWrapper, "android.permission.RECORD_AUDIO")) {
            this.fragment.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_PERMISSION_REQUESTED);
            // Request code 200 is the only code onRequestPermissionsResult accepts; when the
            // permission is granted, that method launches the recorder itself.
            this.fragment.requestPermissions(new String []{
                    "android.permission.RECORD_AUDIO"
            }, 200);
        } else {
            // Any saved greeting that is still playing is stopped before recording starts.
            if ((Boolean)this.fragment.viewModel.playing.getValue()) {
                this.fragment.setRecordingPlaying(false);
            }

            Intent intent = new Intent(this.fragment.contextWrapper, RecordVoicemailGreetingActivity.class);
            intent.putExtra("phone_account_handle", this.fragment.phoneAccountHandle);
            // Request code 7 lets onActivityResult reload the greeting and show a confirmation
            // when the recorder returns OK.
            this.fragment.startActivityForResult(intent, 7);
        }

        // Returns true in both branches.
        return true;
    }

    private final VoicemailGreetingFragment fragment;
}
