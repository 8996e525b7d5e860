package unnamed;

/** A protocol message with no fields that the app reads. */
public final class MetadataMessage extends Codec implements MessageLiteOrBuilder {
    public static final MetadataMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        MetadataMessage instance0 = new MetadataMessage();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(MetadataMessage.class, instance0);
    }

    private MetadataMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MetadataMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MetadataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
