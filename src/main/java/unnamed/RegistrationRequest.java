package unnamed;

/** A protocol message (type). */
public final class RegistrationRequest extends Codec implements MessageLiteOrBuilder {
    public static final RegistrationRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int type;

    static {
        RegistrationRequest instance0 = new RegistrationRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(RegistrationRequest.class, instance0);
    }

    private RegistrationRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new RegistrationRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RegistrationRequest.class) {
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
