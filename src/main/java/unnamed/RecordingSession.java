/*
 * One recording session: exposes its call id, SessionConfig and finished state, takes a listener,
 * and returns futures for start, stop, pause, resume, status and ringing playback.
 */
package unnamed;

public interface RecordingSession {
    String getCallId();

    SessionConfig getConfig();

    boolean isFinished();

    void setListener(RecordingListener recordingListener);

    ListenableFuture startRecording();

    ListenableFuture stopRecording();

    ListenableFuture pauseRecording();

    ListenableFuture resumeRecording();

    ListenableFuture getStatus();

    ListenableFuture playRingingSoundToCaller();
}
