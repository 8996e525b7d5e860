package unnamed;

/** The payload of an analytics event: a message that is serialized only when the event is sent. */
public interface MessageProducer {
  /** The message's bytes. */
  byte[] toBytes();
}
