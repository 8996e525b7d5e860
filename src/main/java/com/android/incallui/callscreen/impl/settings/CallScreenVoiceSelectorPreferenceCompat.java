/*
 * Shows the available text-to-speech voices as a radio group in a preference screen and sends the
 * user's choice on for storage. Each constructor starts an asynchronous load of the voice
 * settings, which VoiceListLoader and VoiceSelectorInitCallback handle on a direct executor. The
 * radio group is built from voices and voiceSettings once those values and the bound view both
 * exist. A change of the checked button passes the new voice id to the feature component and
 * refreshes settings on the background executor, while a click on the already-saved voice issues a
 * stopAudioFile request; both results go to the same VoicePreviewCallback. The ignoreNextClick
 * flag ties the two listeners together so that one tap is not handled twice.
 */
package com.android.incallui.callscreen.impl.settings;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import androidx.preference.Preference;

import java.util.List;
import java.util.Optional;

import unnamed.CallAvatarClient;
import unnamed.CallEventType;
import unnamed.CallScreenSettingsImpl;
import unnamed.ContactsUtil;
import unnamed.RecordingAvailability;
import unnamed.TtsVoice;
import unnamed.VoiceListLoader;
import unnamed.VoicePreviewCallback;
import unnamed.VoiceSelectorInitCallback;
import unnamed.VoiceSettingsRefresher;
import unnamed.PreferenceViewHolder;
import unnamed.TracedFuture;
import unnamed.ImmutableMap;
import unnamed.ImmutableSet;
import unnamed.EmptyImmutableSet;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.FutureCallback;
import unnamed.ListeningExecutorService;
import unnamed.MoreExecutors;

/** A {@link Preference} wrapping a radio group for selecting the TTS voice. */
public final class CallScreenVoiceSelectorPreferenceCompat extends Preference implements View.OnClickListener, OnCheckedChangeListener {
    /**
     * Every constructor calls initialize, so each instance begins loading voice settings as soon
     * as it is created.
     */
    public CallScreenVoiceSelectorPreferenceCompat(Context context) {
        super(context);
        initialize();
    }

    public CallScreenVoiceSelectorPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CallScreenVoiceSelectorPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public CallScreenVoiceSelectorPreferenceCompat(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Voice ids offered for each locale tag; getVoicesForLocale returns no voices for a tag that
     * is not listed here.
     */
    static final ImmutableMap VOICES_BY_LOCALE =
            ImmutableMap.of(
                    "en-US",
                            ImmutableSet.of("en-US-Wavenet-F", "en-US-Wavenet-D"),
                    "ja-JP",
                            ImmutableSet.of("ja-JP-Wavenet-D", "ja-JP-Wavenet-B"));

    public static final Logger5 logger = Logger5.forClassName("com/android/incallui/callscreen/impl/settings/CallScreenVoiceSelectorPreferenceCompat");

    /** A shared media player, configured with speech audio attributes. */
    public static final MediaPlayer mediaPlayer = new MediaPlayer();

    public static boolean isPlaying = false;

    public Context context;
    private RadioGroup radioGroup;
    public CallScreenSettingsImpl peer;
    private ListeningExecutorService executor;
    private ListeningExecutorService callbackExecutor;
    public List voices;
    /**
     * Stays null until the asynchronous load delivers it; view binding builds the radio group only
     * after it is set.
     */
    public CallAvatarClient voiceSettings;
    public String selectedVoiceId;
    /**
     * Set by onCheckedChanged so that onClick skips the click event that follows from the same
     * tap.
     */
    private boolean ignoreNextClick;
    /**
     * Keeps a later rebinding of the view from building the radio group a second time.
     */
    public boolean radioGroupSetUp;
    /**
     * Shared by the selection path and the preview path, so both outcomes reach one handler.
     */
    private final FutureCallback voiceChangeCallback = new VoicePreviewCallback(this);

    /**
     * Uses the transcript component's voice locale as the key. Any locale missing from
     * VOICES_BY_LOCALE gets EmptyImmutableSet.EMPTY instead.
     */
    public static ImmutableSet getVoicesForLocale(Context context) {
        String defaultLocaleKey = ContactsUtil.getTranscriptComponent(context).getVoiceProvider().getLocaleTag();
        // Example: "ja-JP" yields the two ja-JP voice ids, while an unlisted tag such as "fr-FR"
        // yields the empty set, so callers must cope with an empty result.
        return (ImmutableSet) VOICES_BY_LOCALE.getOrDefault(defaultLocaleKey, EmptyImmutableSet.EMPTY);
    }

    private void initialize() {
        context = j;
        executor = MoreExecutors.newDirectExecutorService();
        // The settings refresh that runs after a voice change uses this background executor from
        // the transcript component.
        callbackExecutor = ContactsUtil.getTranscriptComponent(context).getBackgroundExecutor();
        // Throws an AssertionError at once if the component supplies no call screen settings,
        // because every later step reads through peer.
        peer = (CallScreenSettingsImpl) requirePresent(ContactsUtil.getTranscriptComponent(context).getCallScreenSettingsOptional());

        // Set audio attributes for mediaPlayer.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build();
        mediaPlayer.setAudioAttributes(audioAttributes);
        // The direct executor runs the transform and the callback on whatever thread completes the
        // load future.
        TracedFuture.from(peer.loadVoiceSettings())
                .transform(new VoiceListLoader(this), executor)
                .addCallback(new VoiceSelectorInitCallback(this), executor);
    }

    /**
     * Returns the Optional's value; when it is empty, throws an AssertionError whose message ends
     * with the runtime class name of the Optional that was passed in.
     */
    private static Object requirePresent(Optional instance) {
        if (!instance.isPresent()) {
            String valueOf = String.valueOf(instance.getClass().getName());
            throw new AssertionError(
                    valueOf.length() != 0
                            ? "CallScreenVoiceSelectorPreferenceCompat missing required instance of ".concat(valueOf)
                            : new String("CallScreenVoiceSelectorPreferenceCompat missing required instance of "));
        } else {
            return instance.get();
        }
    }

    /** Binds the radio group and sets it up once the voice settings are available. */
    @Override
    public final void a(PreferenceViewHolder holder) {
        super.a(holder);
        radioGroup = (RadioGroup) holder.C(R.id.call_screen_voice_radio_group);
        // If the voice settings arrived before the view was bound, the group is built here;
        // radioGroupSetUp stops a rebinding from building it again.
        if (voiceSettings != null && !radioGroupSetUp) {
            setUpRadioGroup();
        }
    }

    public void setUpRadioGroup() {
        // Nothing can be built before the view is bound, and radioGroupSetUp stays false so that a
        // later binding can try again.
        if (radioGroup == null) {
            return;
        }
        radioGroupSetUp = true;
        String currentVoiceId = voiceSettings.getPlaybackId();
        LogBuilder v = (LogBuilder) logger.atInfo();
        v.X("com/android/incallui/callscreen/impl/settings/CallScreenVoiceSelectorPreferenceCompat", "setUpRadioGroup", 206, "CallScreenVoiceSelectorPreferenceCompat.java");
        v.log("current voice id: %s", currentVoiceId);
        // Clearing the group first makes each new button's id equal to its index, and
        // onCheckedChanged depends on that.
        radioGroup.removeAllViews();
        boolean matchedExistingVoiceId = false;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");

        for (TtsVoice voice : (List<TtsVoice>) voices) {
            RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.call_screen_voice_radio_button, radioGroup, false);
            radioButton.setText(voice.voiceName);
            // The id is the child count before the button is added, so three voices get ids 0, 1
            // and 2, matching their positions in voices.
            radioButton.setId(radioGroup.getChildCount());
            if (voice.voiceId.equals(currentVoiceId)) {
                // The group listener is attached only after this loop, so on a first build,
                // restoring the saved voice here does not reach onCheckedChanged.
                radioButton.setChecked(true);
                matchedExistingVoiceId = true;
            }
            radioButton.setOnClickListener(this);
            radioGroup.addView(radioButton);
        }
        radioGroup.setOnCheckedChangeListener(this);

        if (!matchedExistingVoiceId) {
            LogBuilder v2 = (LogBuilder) logger.atInfo();
            v2.X("com/android/incallui/callscreen/impl/settings/CallScreenVoiceSelectorPreferenceCompat", "setUpRadioGroup", 232, "CallScreenVoiceSelectorPreferenceCompat.java");
            v2.log("current voice id '%s' not available, set '%s'",
                    currentVoiceId,
                    voices.isEmpty() ? "null" : ((TtsVoice) voices.get(0)).voiceId);
            // When no voice matches the saved id, the first button is checked; the listener is
            // attached by now, so this runs through onCheckedChanged and sends that voice on.
            if (radioGroup.getChildCount() != 0) {
                RadioButton firstRadioButton = (RadioButton) radioGroup.getChildAt(0);
                firstRadioButton.setChecked(true);
                // onCheckedChanged has just set the flag, and clearing it here keeps the user's
                // next real click from being dropped.
                ignoreNextClick = false;
            }
        }
        radioGroup.requestLayout();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the button index assigned in setUpRadioGroup, so it indexes voices
        // directly.
        String voiceId = ((TtsVoice) voices.get(checkedId)).voiceId;
        LogBuilder v = (LogBuilder) logger.atInfo();
        v.X("com/android/incallui/callscreen/impl/settings/CallScreenVoiceSelectorPreferenceCompat", "onCheckedChanged", 267, "CallScreenVoiceSelectorPreferenceCompat.java");
        v.log("select voice id: %s",voiceId);
        ContactsUtil.getTranscriptComponent(context).getContactEventLogger().logImpression(CallEventType.SPEAK_EASY_VOICE_STYLE_CHANGE);
        RecordingAvailability recordingAvailability = (RecordingAvailability) requirePresent(ContactsUtil.getTranscriptComponent(context).getCallScreenFeatureOptional());
        // A tap on an unchecked button changes the checked state before the button's click
        // listener runs, so this flag makes onClick ignore that same tap.
        ignoreNextClick = true;
        // The getText result is refreshed on the background executor, and voiceChangeCallback then
        // receives the outcome on the direct executor.
        TracedFuture.from(recordingAvailability.getText(voiceId))
                .transformAsync(new VoiceSettingsRefresher(this), callbackExecutor)
                .addCallback(voiceChangeCallback, executor);
    }

    @Override
    public void onClick(View view) {
        if (ignoreNextClick) {
            ignoreNextClick = false;
            return;
        }
        // The view's position in the group maps back to its voice, matching the ids given in
        // setUpRadioGroup.
        String voiceId = ((TtsVoice) voices.get(radioGroup.indexOfChild(view))).voiceId;
        // A click on a voice that the saved settings do not yet hold is only logged; only a click
        // on the currently saved voice sends a stopAudioFile request with the default contact
        // name.
        if (!voiceSettings.getPlaybackId().equals(voiceId)) {
            LogBuilder v = (LogBuilder) logger.atInfo();
            v.X("com/android/incallui/callscreen/impl/settings/CallScreenVoiceSelectorPreferenceCompat", "onClick", 255, "CallScreenVoiceSelectorPreferenceCompat.java");
            v.q("clicked voice is not selected yet");
        } else {
            TracedFuture.from(voiceSettings.stopAudioFile(peer.getDefaultContactName())).addCallback(voiceChangeCallback, callbackExecutor);
        }
    }

}
