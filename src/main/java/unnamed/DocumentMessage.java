/*
 * Declares a message grouping a version number, three ElementMessage parts (start, header, end),
 * an AttributeMessage and a TransformMessage. The constructor sets nothing, so every nested field
 * starts null. Method a serves info, instances, a builder, the default instance and a lazily
 * cached parser.
 */
package unnamed;

public final class DocumentMessage extends Codec
        implements MessageLiteOrBuilder {
    public int version;
    private ElementMessage start;
    public ElementMessage header;
    private AttributeMessage metadata;
    private ElementMessage end;
    public TransformMessage transform;
    private byte memoizedIsInitialized = 2;

    private DocumentMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                // The stored byte is 0 when arg1 is null and 1 otherwise, so a later case 0 call
                // returns that byte instead of the initial 2.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                // Six entries, as many as the declared data fields.
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DocumentMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

    public static final DocumentMessage DEFAULT_INSTANCE =  new DocumentMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(DocumentMessage.class, DEFAULT_INSTANCE);
    }
}
