/*
 * IOException that carries only an HTTP status code and no message.
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int i) {
        this.statusCode = i;
    }
}
