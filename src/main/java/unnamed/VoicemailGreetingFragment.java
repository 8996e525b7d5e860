/*
 * Preference screen for a phone account's voicemail greeting: it loads the saved greeting into a
 * view model, shows the playback position and duration as the greeting preference's summary,
 * toggles playback, and launches a recording activity once the audio permission is confirmed.
 * onCreate reads the phone account, wires the two preferences' click listeners and registers
 * observers on the view model's playing, greeting and playbackControl values before it loads the
 * greeting. Those observers, the back key listener and the progress animator all call back into
 * setRecordingPlaying and updateGreetingPosition. Each lifecycle callback forwards its event to
 * lifecycleRegistry, which getLifecycle returns as the owner's lifecycle for those observe calls.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.view.View;

import androidx.preference.Preference;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

public final class VoicemailGreetingFragment extends ContextAwareFragment implements LifecycleOwner {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 7 with a result that is not cancelled: resultCode 0 from a
        // cancelled recording does nothing, while -1 reloads the greeting so the observers refresh
        // the screen.
        if(requestCode == 7 && resultCode != 0) {
            // Any result other than cancelled or OK fails this check.
            Preconditions.checkArgument(resultCode == -1);
            this.viewModel.loadGreeting(this.phoneAccountHandle);
            Snackbar.make(this.rootView, 0x7f140496, 0).show();
            return;
        }
    }

    public final void updateGreetingPosition(int position) {
        Greeting greeting = (Greeting)this.viewModel.greeting.getValue();
        // With no greeting there is no duration to show, and a detached fragment is not updated,
        // so both cases return without any change.
        if(greeting == null) {
            return;
        }

        if(!isAdded()) {
            return;
        }

        // The duration is narrowed to int before it is formatted together with the position.
        this.greetingPreference.setSummary(
                DialerUtils2.formatRange(this.contextWrapper, position, (int)greeting.duration));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger5 logger = VoicemailGreetingFragment.logger;
        LogBuilder builder = (LogBuilder)logger.atInfo();
        builder.withLogSite(
                "com/android/dialer/voicemail/settings/VoicemailGreetingSettingsFragmentCompat",
                "onRequestPermissionsResult",
                153,
                "VoicemailGreetingSettingsFragmentCompat.java");

        // The request code and the result count are logged before the code is validated.
        builder.log("requestCode: %d, grantResults contains %d items",
                requestCode, grantResults.length);

        // Only request code 200, which RecordGreetingClickListener uses, is accepted; any other
        // code fails this check.
        Checks.checkArgument(requestCode == 200, "Unsupported request code: %s", requestCode);

        // Granted means a non-empty result whose first entry is 0; an empty array is treated as
        // denied.
        if(grantResults.length > 0 && grantResults[0] == 0) {
            this.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_PERMISSION_ALLOWED);
            logger = VoicemailGreetingFragment.logger;
            builder = (LogBuilder) logger.atInfo();
            builder.withLogSite(
                    "com/android/dialer/voicemail/settings/VoicemailGreetingSettingsFragmentCompat",
                    "onRequestPermissionsResult",
                    162,
                    "VoicemailGreetingSettingsFragmentCompat.java");
            builder.log("permission of record audio is granted");

            Intent intent = new Intent(
                    this.contextWrapper, RecordVoicemailGreetingActivity.class);

            intent.putExtra("phone_account_handle", this.phoneAccountHandle);
            // This launch uses startActivity, so it does not come back through onActivityResult
            // with request code 7.
            startActivity(intent);

            return;
        }

        // On denial an event is logged and an informational dialog is shown whose OK button only
        // dismisses it.
        this.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_PERMISSION_DENIED);
        new AlertDialog.Builder(this.contextWrapper)
                .setTitle(0x7f140664)
                .setMessage(0x7f140663)
                .setPositiveButton(android.R.string.ok, DismissClickListener2.instance)
                .show();

        return;
    }

    @Override
    public final void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);
        // The listener runs only while PlayingStateObserver keeps the animator started.
        this.playbackAnimator.setTimeListener(new PlaybackProgressListener(this));

        // The root view takes focus so that its key listener receives the back key and can stop
        // playback.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new BackKeyListener(this));
        // The root view is kept as the anchor for the snackbar shown in onActivityResult.
        this.rootView = view;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The phone account argument is required; a missing one fails the null check before any
        // preference is wired.
        PhoneAccountHandle phoneAccountHandle = (PhoneAccountHandle)this.arguments.getParcelable("phone_account_handle");
        Preconditions.checkNotNull(phoneAccountHandle);
        this.phoneAccountHandle = phoneAccountHandle;
        // The preference resource must already be loaded for these lookups to find the record and
        // greeting preferences.
        Preference preference = this.findPreference(this.getString(0x7f140665));
        preference.o = new RecordGreetingClickListener(this);

        this.greetingPreference = this.findPreference(getString(0x7f140668));
        greetingPreference.o = new PlayToggleClickListener(this);

        // The observers are registered with this fragment as owner before loadGreeting, so the
        // loaded greeting reaches GreetingStateObserver.
        this.viewModel.playbackControl.observe(this, VoidResultConsumer.instance);
        this.viewModel.playing.observe(this, new PlayingStateObserver(this));
        this.viewModel.greeting.observe(this, new GreetingStateObserver(this));
        this.viewModel.loadGreeting(this.phoneAccountHandle);
    }

    @Override
    public final void onResume() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        // The activity's current requested orientation is saved before it is forced to value 1,
        // and onPause restores the saved value.
        this.originalOrientation = getActivity().getRequestedOrientation();
        getActivity().setRequestedOrientation(1);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getPreferenceScreen().q);
        super.onResume();
    }

    @Override
    public final void onPause() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        getActivity().setRequestedOrientation(this.originalOrientation);
        // Leaving the screen stops any greeting that is still playing.
        if ((boolean) this.viewModel.playing.getValue()) {
            this.viewModel.stopPlayback();
        }

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final ActivityComponentCallbacks getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void onCreatePreferences() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        // Builds the preferences from the resource that onCreate's findPreference calls depend on.
        this.addPreferencesFromResource( 0x7f17000f);
    }

    @Override
    public final void onStart() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        super.onStart();
    }

    @Override
    public final void onStop() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    public VoicemailGreetingFragment() {
        this.playbackAnimator = new TimeAnimator();
        this.lifecycleRegistry = new ActivityComponentCallbacks(this);
        // Stays at -1 until onResume records the activity's requested orientation.
        this.originalOrientation = -1;
    }

    public final void setRecordingPlaying(boolean playing) {
        // Starting logs an event, submits PlaybackStartCallable on the view model's sequencer and
        // attaches PlayPlayerCallback to run on lightweightExecutor; stopping goes straight to
        // stopPlayback.
        if(playing) {
            this.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_SAVED_RECORDING_PLAYED);
            GreetingPlayer viewModel = this.viewModel;
            FutureTransforms.addCallback(
                    FutureTransforms.submitAsync(new PlaybackStartCallable(viewModel),
                            this.viewModel.sequencer),
                    Callables.toFutureCallback(new PlayPlayerCallback()),
                    this.viewModel.lightweightExecutor);
        } else {
            this.viewModel.stopPlayback();
        }
    }

    /**
     * Logger keyed to a fixed class name and shared by all of this fragment's log calls.
     */
    private final static Logger5 logger;

    static {
        logger = Logger5.forClassName(
                "com/android/dialer/voicemail/settings/VoicemailGreetingSettingsFragmentCompat");
    }

    /**
     * Lifecycle state returned by getLifecycle and fed by every lifecycle override.
     */
    private final ActivityComponentCallbacks lifecycleRegistry;

    /**
     * Requested orientation saved in onResume and restored in onPause.
     */
    private int originalOrientation;
    /**
     * eventLogger and viewModel are public and are not assigned in this class; both must be set
     * before onCreate runs.
     */
    public ContactEventLogger eventLogger;
    public GreetingPlayer viewModel;

    /**
     * Preference whose summary shows the playback position; it is set in onCreate and used by
     * GreetingStateObserver.
     */
    public Preference greetingPreference;

    private View rootView;
    /**
     * Drives PlaybackProgressListener while playing; PlayingStateObserver starts and ends it.
     */
    public final TimeAnimator playbackAnimator;
    public PhoneAccountHandle phoneAccountHandle;
}
