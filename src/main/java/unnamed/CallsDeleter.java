/*
 * Holds what the delete-calls pipeline needs: a content resolver for call log rows, a background
 * executor, a lightweight executor, an optional call screen service and an RTT transcript deleter.
 * DeleteCallsAction submits work to its executors, and the delete functions read its fields and
 * its shared LOG.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.Optional;

public final class CallsDeleter {
    public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/calldetails/CallsDeleter");
    public final Context context;

    public final ContentResolver contentResolver;

    public final ListeningExecutorService backgroundExecutor;

    public final ListeningExecutorService lightweightExecutor;

    /**
     * Empty when no call screen service is supplied. DeleteCallScreenTranscriptsFunction checks
     * for presence only when it has IDs to delete.
     */
    public final Optional callScreenDataLoader;

    public final TranscriptDeleter transcriptDeleter;

    public CallsDeleter(
            Context context,
            ListeningExecutorService executorService,
            ListeningExecutorService lightweightExecutor,
            ContentResolver contentResolver,
            Optional recordingTtsService,
            TranscriptDeleter transcriptDeleter) {
        this.context = context;
        this.backgroundExecutor = executorService;
        this.lightweightExecutor = lightweightExecutor;
        this.contentResolver = contentResolver;
        this.callScreenDataLoader = recordingTtsService;
        this.transcriptDeleter = transcriptDeleter;
    }
}
