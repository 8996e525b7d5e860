package unnamed;

/** The base of messages that may carry extensions. None are registered, so it adds nothing to {@link Codec}. */
public abstract class ExtendableCodec extends Codec {
}
