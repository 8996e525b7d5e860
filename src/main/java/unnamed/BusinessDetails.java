package unnamed;

/** A protocol message (logoUrl). */
public final class BusinessDetails extends Codec implements MessageLiteOrBuilder {
    public static final BusinessDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String logoUrl;

    static {
        BusinessDetails instance0 = new BusinessDetails();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(BusinessDetails.class, instance0);
    }

    private BusinessDetails() {
        logoUrl = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new BusinessDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BusinessDetails.class) {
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
