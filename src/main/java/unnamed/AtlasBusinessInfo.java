/*
 * Holds the fields of one business-call message and answers the Codec base class through a single
 * dispatch method, which returns a marker byte, message info, a new instance, a builder, the
 * shared default instance or a lazily made parser, chosen by request number. The default instance
 * is created and registered once, while the class initializes.
 */
package unnamed;

/** A protocol message (businessCode, bitField0, phoneNumber, uniqueCallId, connectTimeMillis). */
public final class AtlasBusinessInfo extends Codec implements MessageLiteOrBuilder {
    public static final AtlasBusinessInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int businessCode;
    public int bitField0;
    public String phoneNumber;
    public String uniqueCallId;
    public long connectTimeMillis;

    static {
        AtlasBusinessInfo instance0 = new AtlasBusinessInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(AtlasBusinessInfo.class, instance0);
    }

    private AtlasBusinessInfo() {
        phoneNumber = "";
        uniqueCallId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from one; request 2 has no case, so it and any number outside 1 to
        // 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new AtlasBusinessInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AtlasBusinessInfo.class) {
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
