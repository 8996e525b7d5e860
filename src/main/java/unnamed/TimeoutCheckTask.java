/*
 * Watchdog action that runs when a recorder operation outlasts its timeout. If the source's
 * enabled flag is true, it posts a FailureTask naming the operation to the main thread, where it
 * throws an AssertionError. Otherwise it only logs the operation and the timeout. The flag is read
 * when the check fires, not when it was scheduled.
 */
package unnamed;

import java.time.Duration;

final class TimeoutCheckTask implements Runnable {
    private final RecordingAudioSource source;

    private final String operationName;

    private final Duration timeout;

    public TimeoutCheckTask(RecordingAudioSource source, String operationName, Duration timeout) {
        this.source = source;
        this.operationName = operationName;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        RecordingAudioSource recordingsource = source;
        String call = operationName;
        Duration duration = timeout;
        if ((Boolean) recordingsource.enabledSupplier.a()) {
            EntryPoints.postToMainThread(new FailureTask(call));
        } else {
            LogBuilder logApi = (LogBuilder) RecordingAudioSource.logger.atSevere();
            logApi.X("com/android/dialer/audio/impl/audiocontroller/RecordingAudioSource", "lambda$crashIfTimesOut$2", 155, "RecordingAudioSource.java");
            logApi.log("%s timed out after %s", call, duration);
        }
    }
}
