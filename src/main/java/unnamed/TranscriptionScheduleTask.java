/*
 * Schedules transcription of one voicemail, identified by its URI and phone account, through
 * TranscriptionService. If scheduling returns false, the failure is only logged. The log line uses
 * LocalVoicemailAudioUpdater's logger and log site, enables the persistent logger flag and
 * includes the URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;

import com.android.voicemail.impl.transcribe.TranscriptionService;

final class TranscriptionScheduleTask implements Runnable {
    private final Context context;
    private final Uri uri;
    private final PhoneAccountHandle phoneAccountHandle;
    public TranscriptionScheduleTask(Context context, Uri uri, PhoneAccountHandle phoneAccountHandle) {
        this.context = context;
        this.uri = uri;
        this.phoneAccountHandle = phoneAccountHandle;
    }

    @Override
    public final void run() {
        // The fourth argument is passed as true for every task.
        if (!TranscriptionService.scheduleTranscription(this.context, this.uri, this.phoneAccountHandle, true)) {
            LocalVoicemailAudioUpdater.LOG.atWarning().with(PersistentLoggerFlags.enablePersistentLogger, true).withLogSite("com/android/voicemail/impl/LocalVoicemailAudioUpdater", "lambda$setVoicemailContent$0", 80, "LocalVoicemailAudioUpdater.java").log("Failed to schedule transcription for %s", this.uri);
        }
    }
}
