package unnamed;

/** Marks a protocol message type. */
public interface MessageLiteOrBuilder {
}
