package unnamed;

/** Finds the schema ({@link tqv}) of a message's class. */
public final class ProtoSchemaRegistry {
    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();

    private ProtoSchemaRegistry() {
    }

    public tqv schemaFor(Object message) {
        return Codec.schemaOf(message);
    }
}
