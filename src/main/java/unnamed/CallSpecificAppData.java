package unnamed;

/** A protocol message (callInitiationType, bitField, position). */
public final class CallSpecificAppData extends Codec implements MessageLiteOrBuilder {
    public static final CallSpecificAppData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int callInitiationType;
    public int bitField;
    public int position;

    static {
        CallSpecificAppData instance0 = new CallSpecificAppData();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallSpecificAppData.class, instance0);
    }

    private CallSpecificAppData() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new CallSpecificAppData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallSpecificAppData.class) {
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
