/*
 * Handles the yes button of the donation dialog: logs the event, builds a CallScreenSettings
 * message from the survey activity's answer, audio bytes and optional call session bytes, hands it
 * to the survey uploader when one is bound, and finishes the survey. Parse errors become
 * IllegalStateException, so a bad stored message fails the click instead of uploading partial
 * data.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.incallui.callscreen.impl.postcall.SurveyActivity;

import java.util.Optional;

// When user clicks yes for transcription donation
final class TranscriptionDonationYesListener
        implements DialogInterface.OnClickListener {

    private final TranscriptionDonationDialogFragment fragment;

    public TranscriptionDonationYesListener(
            TranscriptionDonationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EventLoggerEntryPoint entryPoint =
                EntryPoints.getEventEntryPoint(fragment.getContext());
        ContactEventLogger surveyEventLogger =
                entryPoint.getLogger();
        surveyEventLogger.logSecondaryEvent(
                CallEventType.SPEAK_EASY_TRANSCRIPTION_DONATION_YES);

        SurveyView surveyView = fragment.surveyView;
        MessageBuilder builder = CallScreenSettings.DEFAULT_INSTANCE.n();
        SurveyActivity activity = (SurveyActivity) surveyView;
        int answer = activity.answer;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        CallScreenSettings settings = (CallScreenSettings) builder.b;
        // The stored answer is one higher than the mode written; answer 3 gives mode 2, and bit 1
        // of bitField0 then marks mode as set.
        int mode = answer - 1;
        // Zero marks a missing answer.
        if (answer == 0) {
            // throw null raises a NullPointerException, so a zero answer stops the click after the
            // event is logged and before anything is uploaded.
            throw null;
        }
        settings.mode = mode;
        settings.bitField0 |= 1;
        try {
            // Parsed only to check that the stored bytes are valid.
            CallScreenDemoText demoText =
                    (CallScreenDemoText) Codec.parseFrom(
                            CallScreenDemoText.DEFAULT_INSTANCE,
                            activity.audioDescriptor,
                            ExtensionRegistryHolder.getInstance());
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e);
        }

        // The call session is optional; when these bytes are null the settings go out without a
        // recording and bit 2 stays clear.
        byte[] serializedCallSession = activity.spamEmbeddingMetadata;
        if (serializedCallSession != null) {
            try {
                CallSession callSession =
                        (CallSession) Codec.parseFrom(
                                CallSession.defaultInstance,
                                serializedCallSession,
                                ExtensionRegistryHolder.getInstance());
                if (builder.c) {
                    builder.l();
                    builder.c = false;
                }
                CallScreenSettings settingsWithRecording =
                        (CallScreenSettings) builder.b;
                // getClass on a null reference throws NullPointerException, so this requires a
                // parsed session before it is stored.
                callSession.getClass();
                settingsWithRecording.recording = callSession;
                settingsWithRecording.bitField0 |= 2;
            } catch (ProtoParseException e) {
                throw new IllegalStateException(e);
            }
        }

        Optional<CallScreenActionListener> surveyUploader =
                EntryPoints.getCallScreenComponent(
                        activity.getApplicationContext())
                        .getSurveyUploader();
        // Without a bound uploader nothing is sent, but the survey still finishes below.
        if (surveyUploader.isPresent()) {
            CallScreenActionListener uploader = surveyUploader.get();
            CallScreenSettings builtSettings = (CallScreenSettings) builder.build();
            uploader.onAction(builtSettings);
        }

        fragment.surveyView.finishSurvey();
    }
}
