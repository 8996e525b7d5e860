package unnamed;

/** A protocol message (bitField, rejectedByRevelio). */
public final class CallRevelioProto extends Codec implements MessageLiteOrBuilder {
    public static final CallRevelioProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public boolean rejectedByRevelio;

    static {
        CallRevelioProto instance0 = new CallRevelioProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallRevelioProto.class, instance0);
    }

    private CallRevelioProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CallRevelioProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallRevelioProto.class) {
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
