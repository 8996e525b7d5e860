package unnamed;

/**
 * Each control call returns an sss result; the listener is set separately.
 */
public interface RecordingSession {
    String getCallId();

    SessionConfig getConfig();

    boolean isRequesting();

    void setListener(RecordingListener recordingListener);

    sss startRecording();

    sss stopRecording();

    sss pauseRecording();

    sss resumeRecording();

    sss getStatus();

    sss getResult();
}
