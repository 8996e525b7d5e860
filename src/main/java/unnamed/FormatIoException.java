/*
 * A checked IOException subtype that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class FormatIoException extends IOException {

  public FormatIoException(String message) {
    super(message);
  }
}
