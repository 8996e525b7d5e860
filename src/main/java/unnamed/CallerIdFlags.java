/*
 * Message holding a count, an enabled flag, a mode code and a list of call-log entries.
 * CallerIdRouting names this class in its own schema. Hook a serves this message's schema,
 * instances, builders, the default and a lazily built parser.
 */
package unnamed;

public final class CallerIdFlags extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdFlags DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int count;
    public boolean enabled;
    public int mode;
    /**
     * Starts as the shared ProtoArrayList.EMPTY, so a fresh message has an empty list rather than
     * null.
     */
    public ProtoList callLogEntries = ProtoArrayList.EMPTY;

    static {
        CallerIdFlags freshInternal = new CallerIdFlags();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallerIdFlags.class, DEFAULT_INSTANCE);
    }

    private CallerIdFlags() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // methodNo 1 through 7 select cases 0 through 6 after the subtraction; methodNo 2 and any
        // other number return null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The schema list here has three entries and no verifier objects.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 3:
                return new CallerIdFlags();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // If PARSER is unset, the class lock serializes creation and the re-read inside it
                // keeps the first stored parser.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallerIdFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return protoParser;
        }
    }
}
