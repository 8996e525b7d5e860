package unnamed;

/** The builder of an {@link ExtendableCodec} message. */
public class ExtendableBuilder extends MessageBuilder {
    public ExtendableBuilder(Codec defaultInstance) {
        super(defaultInstance);
    }
}
