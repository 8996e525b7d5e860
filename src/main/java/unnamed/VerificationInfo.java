package unnamed;

/** A protocol message (durationSeconds, countryCode). */
public final class VerificationInfo extends Codec implements MessageLiteOrBuilder {
    public static final VerificationInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int durationSeconds;
    public int countryCode;

    static {
        VerificationInfo instance0 = new VerificationInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(VerificationInfo.class, instance0);
    }

    private VerificationInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new VerificationInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationInfo.class) {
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
