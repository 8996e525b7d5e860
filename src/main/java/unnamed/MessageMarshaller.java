package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Turns the messages of one type into call payloads and back: their wire bytes. */
public final class MessageMarshaller {
  private final Codec defaultInstance;

  public MessageMarshaller(Codec defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  public InputStream stream(Object message) {
    return new ByteArrayInputStream(((Codec) message).toByteArray());
  }

  public Object parse(InputStream input) {
    try {
      return Codec.parseFrom(defaultInstance, input);
    } catch (IOException e) {
      throw new IllegalArgumentException("Unreadable " + defaultInstance.getClass().getName(), e);
    }
  }
}
