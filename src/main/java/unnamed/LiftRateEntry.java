/*
 * Holds the three fields of one protocol message and answers the message runtime through a single
 * dispatch method, where a request number picks whether to report initialization, give the field
 * layout, make a new instance or builder, or hand back the shared default instance or the parser.
 */
package unnamed;

/** A protocol message (phoneNumbers, businessName, businessId): a business left out of the verified-call lift-rate experiment. */
public final class LiftRateEntry extends Codec implements MessageLiteOrBuilder {
    public static final LiftRateEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList phoneNumbers;
    public String businessName;
    public String businessId;

    static {
        LiftRateEntry instance0 = new LiftRateEntry();
        DEFAULT_INSTANCE = instance0;
        // The default instance is registered as the class loads, so the runtime can find it by
        // this class.
        Codec.registerDefaultInstance(LiftRateEntry.class, instance0);
    }

    private LiftRateEntry() {
        // Fields start empty rather than null, so an unset field reads as an empty list or string.
        phoneNumbers = ProtoArrayList.EMPTY;
        businessName = "";
        businessId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests count from 1; request 2 and any unknown number reach the default branch and get
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new LiftRateEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made once, on first request: the volatile read skips the lock
                // after that, and the second check under the lock stops two threads from each
                // making one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LiftRateEntry.class) {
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
