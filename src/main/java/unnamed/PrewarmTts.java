/*
 * Background task that warms up the prewarmTts engine. It sets the language from the locale
 * provider and synthesizes an empty string into a new temporary file in the app's cache directory.
 * An IOException from creating the file is logged and swallowed, and both paths return null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

final class PrewarmTts implements Callable {
    private final CallRecordingImpl callRecordingImpl;

    public PrewarmTts(CallRecordingImpl callRecordingImpl) {
        this.callRecordingImpl = callRecordingImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        callRecordingImpl.prewarmTts.setLanguage(callRecordingImpl.localeProvider.getLocaleForTts());
        try {
            File createTempFile = File.createTempFile("tmpsynthesize", null, callRecordingImpl.context.getCacheDir());
            callRecordingImpl.prewarmTts.synthesizeToFile("", null, createTempFile, "dummytext");
            // Deletion is deferred to JVM exit, so the file stays in the cache directory while the
            // process runs.
            createTempFile.deleteOnExit();
            return null;
        } catch (IOException e) {
            LogBuilder logBuilder = (LogBuilder) CallRecordingImpl.LOGGER.atSevere();
            logBuilder.withCause(e);
            logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$prewarmTtsInBackground$0", 203, "CallRecordingImpl.java");
            logBuilder.q("failed to systhesize an empty string");
            return null;
        }
    }
}
