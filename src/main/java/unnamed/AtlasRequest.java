/*
 * Holds the fields of one business-call request, the message that AtlasLayout.send takes, and
 * serves the Codec base class through one dispatch method keyed by request number.
 */
package unnamed;

/** A protocol message (bitField, callId, requestType, number). */
public final class AtlasRequest extends Codec implements MessageLiteOrBuilder {
    public static final AtlasRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public long callId;
    public int requestType;
    public String number;

    static {
        AtlasRequest instance0 = new AtlasRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(AtlasRequest.class, instance0);
    }

    private AtlasRequest() {
        // Only the number string needs an initial value; the int and long fields start at zero.
        number = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new AtlasRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made at most once. The first, unlocked read of the volatile field
                // skips the lock once it is set. The second read, under the class lock, stops two
                // threads that both saw null from each making one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AtlasRequest.class) {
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
