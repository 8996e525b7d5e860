/*
 * An IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class DownloadIoException extends IOException {
    public DownloadIoException(String message) {
        super(message);
    }
}
