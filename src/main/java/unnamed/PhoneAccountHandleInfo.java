package unnamed;

/** A protocol message (countryCode, durationSeconds). */
public final class PhoneAccountHandleInfo extends Codec implements MessageLiteOrBuilder {
    public static final PhoneAccountHandleInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int countryCode;
    public int durationSeconds;

    static {
        PhoneAccountHandleInfo instance0 = new PhoneAccountHandleInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PhoneAccountHandleInfo.class, instance0);
    }

    private PhoneAccountHandleInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new PhoneAccountHandleInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PhoneAccountHandleInfo.class) {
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
