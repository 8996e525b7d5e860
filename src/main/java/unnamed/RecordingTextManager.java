/*
 * Finds a recording for a DialerCall and starts or clears globally. Per string key, it prepares,
 * stops and releases, and attaches or removes listeners.
 */
package unnamed;

import java.util.Optional;

public interface RecordingTextManager {
    Optional findRecording(DialerCall dialerCall);

    void clear();

    void start();

    ListenableFuture prepare(String key);

    void addListener(String key, RecordingListener recordingListener);

    void removeListener(String key, RecordingListener recordingListener);

    void stop(String key);

    void release(String key);
}
