/*
 * Prepares and runs one recognition pass on a TerseSpeechRecognizer. While holding the lock from
 * the recognizer's config, it raises the thread priority and copies the confidence section of the
 * model config, if there is one, into the transcription resolver. It then runs the recognition
 * loop. The lock is closed whether the loop returns or throws, any Exception is logged and
 * swallowed, and the thread's original priority is restored at the end.
 */
package unnamed;

import android.os.Process;

import java.io.Closeable;
import java.util.Optional;
import java.util.concurrent.Callable;

final class ConfigLoadTask implements Callable {
    private final TerseSpeechRecognizer recognizer;

    public ConfigLoadTask(TerseSpeechRecognizer terseSpeechRecognizer) {
        this.recognizer = terseSpeechRecognizer;
    }

    @Override
    public final Object call() {
        TerseSpeechRecognizer terseSpeechRecognizer = this.recognizer;
        // Saved so the finally block can return the thread to its earlier priority after it has
        // run at -19.
        int threadPriority = Process.getThreadPriority(Process.myTid());
        try {
            Closeable acquireLock = terseSpeechRecognizer.config.acquireLock();
            try {
                Process.setThreadPriority(-19);
                Optional readConfig = terseSpeechRecognizer.config.readConfig();
                if (readConfig.isPresent()) {
                    TranscriptionTypeResolver transcriptionTypeResolver = terseSpeechRecognizer.transcriptionResolver;
                    ConfidenceConfig confidenceConfig = ((ModelConfig) readConfig.get()).confidenceConfig_;
                    // A config with no confidence section falls back to the shared default, so
                    // this path never gives the resolver null.
                    if (confidenceConfig == null) {
                        confidenceConfig = ConfidenceConfig.DEFAULT_INSTANCE;
                    }
                    transcriptionTypeResolver.config = confidenceConfig;
                    LogBuilder log = (LogBuilder) TranscriptionTypeResolver.logger.atInfo();
                    log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TranscriptionTypeResolver", "updateConfidenceConfig", 37, "TranscriptionTypeResolver.java");
                    log.log("updateConfidenceConfig(): Threshold is now set to: %s", confidenceConfig.confidenceThreshold_);
                }
                terseSpeechRecognizer.runRecognitionLoop();
            } catch (Throwable th) {
                if (acquireLock != null) {
                    try {
                        acquireLock.close();
                    } catch (Throwable th2) {
                        ThrowableUtil.addSuppressed(th, th2);
                    }
                }
                throw th;
            }
            if (acquireLock != null) {
                acquireLock.close();
            }
        } catch (Exception e) {
            LogBuilder log2 = (LogBuilder) TerseSpeechRecognizer.logger.atSevere();
            log2.withCause(e);
            log2.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "processSpeechRecognition", 191, "TerseSpeechRecognizer.java");
            log2.q("Got an exception when trying to open the Terse model.");
        } finally {
            Process.setThreadPriority(threadPriority);
        }
        return null;
    }
}
