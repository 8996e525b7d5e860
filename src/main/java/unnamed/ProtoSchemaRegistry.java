package unnamed;

/** Finds the schema ({@link MessageSchema}) of a message's class. */
public final class ProtoSchemaRegistry {
    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();

    private ProtoSchemaRegistry() {
    }

    public MessageSchema schemaFor(Object message) {
        return Codec.schemaOf(message);
    }
}
