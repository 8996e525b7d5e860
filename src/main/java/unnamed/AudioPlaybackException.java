/*
 * Checked playback error built from a message or a cause; the two-argument form always uses a
 * fixed duration-metadata message.
 */
package unnamed;

public final class AudioPlaybackException extends Exception {
    public AudioPlaybackException(final String message) {
        super(message);
    }

    public AudioPlaybackException(Throwable cause) {
        super(cause);
    }

    public AudioPlaybackException(Throwable cause, byte[] exception) {
        super("Failed to retrieve audio duration from metadata", cause);
    }
}
