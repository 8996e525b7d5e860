package unnamed;

import java.io.IOException;

/** Thrown when bytes are not a well-formed protocol message. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
