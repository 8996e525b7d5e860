package unnamed;

/** A protocol message (initiationType, presenceBits). */
public final class CallAppData extends Codec implements MessageLiteOrBuilder {
    public static final CallAppData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int initiationType;
    public int presenceBits;

    static {
        CallAppData instance0 = new CallAppData();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallAppData.class, instance0);
    }

    private CallAppData() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CallAppData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallAppData.class) {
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
