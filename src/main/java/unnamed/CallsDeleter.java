package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.Optional;

public final class CallsDeleter {
    public static final sgt LOG = sgt.g("com/android/dialer/calldetails/CallsDeleter");
    public final Context context;

    public final ContentResolver contentResolver;

    public final ssv backgroundExecutor;

    public final ssv lightweightExecutor;

    public final Optional callScreenDataLoader;

    public final TranscriptDeleter transcriptDeleter;

    public CallsDeleter(
            Context context,
            ssv executorService,
            ssv lightweightExecutor,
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
