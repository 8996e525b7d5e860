/*
 * Receives an audio format, byte chunks and a completion signal during playback, and exposes an
 * Executor.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.concurrent.Executor;

public interface AudioPlaybackCallback {
    void onComplete();

    void onData(byte[] bytes);

    void onFormat(AudioFormat format);

    Executor getExecutor();
}
