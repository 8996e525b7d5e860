/*
 * Declares a message with a bit field, two string fields and three int fields. Its default
 * instance is registered with the codec when the class loads. The dispatch method answers the
 * codec's numbered requests with that instance, a new instance, a builder, the message info or a
 * lazily built shared parser.
 */
package unnamed;

/** A protocol message (bitField0, number, normalizedNumber, slotIndex, numberType, sourceType). */
public final class ReportRequest extends Codec implements MessageLiteOrBuilder {
    public static final ReportRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String number;
    public String normalizedNumber;
    public int slotIndex;
    public int numberType;
    public int sourceType;

    static {
        ReportRequest instance0 = new ReportRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ReportRequest.class, instance0);
    }

    /**
     * The strings start empty rather than null, and the int fields start at zero.
     */
    private ReportRequest() {
        number = "";
        normalizedNumber = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from 1. Request 2, and any number outside 1 to 7, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The message info gets six entries, as many as the fields declared above.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new ReportRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser exists, and the recheck under the
                // lock builds at most one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReportRequest.class) {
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
