/*
 * Holds a logo URL and a business id, keeps one default instance registered with Codec, and
 * answers Codec's numbered requests in a with instances, builders or a parser that is made once.
 */
package unnamed;

/** A protocol message (logoUrl, businessId). */
public final class CallSourceDetails extends Codec implements MessageLiteOrBuilder {
    public static final CallSourceDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public CharSequence logoUrl;
    public String businessId;

    static {
        CallSourceDetails instance0 = new CallSourceDetails();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallSourceDetails.class, instance0);
    }

    private CallSourceDetails() {
        // Only businessId gets a starting value here; logoUrl stays null until it is set.
        businessId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 returns the byte 1 and method 3 builds the message info; a number without a
        // case, such as 2 or 8, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CallSourceDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read into a local so the volatile field is loaded only once when the parser
                // already exists.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallSourceDetails.class) {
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
