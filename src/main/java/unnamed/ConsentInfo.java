package unnamed;

/** A protocol message (limit). */
public final class ConsentInfo extends Codec implements MessageLiteOrBuilder {
    public static final ConsentInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int limit;

    static {
        ConsentInfo instance0 = new ConsentInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ConsentInfo.class, instance0);
    }

    private ConsentInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ConsentInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentInfo.class) {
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
