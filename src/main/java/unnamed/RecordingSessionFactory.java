package unnamed;

/**
 * Creates sessions from a SessionConfig; the control calls take that session as an argument.
 */
public interface RecordingSessionFactory {
    RecordingSession createSession(SessionConfig sessionConfig);

    sss start(RecordingSession recordingSession);

    sss stop(RecordingSession recordingSession);

    sss pause(RecordingSession recordingSession);

    sss resume(RecordingSession recordingSession);
}
