/*
 * Message of a level, a nested DurationMessage and a mode. Its schema includes BooleanValidator.
 * The static block registers the newly built instance under its local name; it is the same object
 * as DEFAULT_INSTANCE, which hook a later returns.
 */
package unnamed;

public final class CallerIdSettings extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int level;
    /**
     * Null in a new instance until set, unlike the two ints, which start at 0.
     */
    public DurationMessage identity;
    public int mode;

    static {
        CallerIdSettings freshInternal = new CallerIdSettings();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallerIdSettings.class, freshInternal);
    }

    private CallerIdSettings() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // methodNo is reduced by one before dispatch, so 4 maps to case 3 and returns a new
        // instance; methodNo 2 and unknown numbers return null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // BooleanValidator is the only verifier in this schema list.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", BooleanValidator.INSTANCE, "" });
            case 3:
                return new CallerIdSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // First use builds DefaultParser under the class lock; later calls return the
                // stored parser straight from the volatile field.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallerIdSettings.class) {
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
