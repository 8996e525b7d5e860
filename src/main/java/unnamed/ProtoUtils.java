package unnamed;

/** Marshallers of proto messages for calls. */
public final class ProtoUtils {
  private ProtoUtils() {}

  /** The marshaller of messages of the default instance's type. */
  public static MessageMarshaller marshaller(Codec defaultInstance) {
    return new MessageMarshaller(defaultInstance);
  }
}
