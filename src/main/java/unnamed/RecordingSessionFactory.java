/*
 * Creates a RecordingSession from a SessionConfig and drives an existing session's start, stop,
 * pause and resume, each returning a future.
 */
package unnamed;

public interface RecordingSessionFactory {
    RecordingSession createSession(SessionConfig sessionConfig);

    ListenableFuture start(RecordingSession recordingSession);

    ListenableFuture stop(RecordingSession recordingSession);

    ListenableFuture pause(RecordingSession recordingSession);

    ListenableFuture resume(RecordingSession recordingSession);
}
