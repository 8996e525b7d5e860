/*
 * Message of caller-id preferences: a version, retry and timeout counts, and four on/off flags.
 * Hook a serves the schema, new instances, builders, the shared default and a parser created once
 * on demand. The default instance is set and registered with Codec in the static block.
 */
package unnamed;

public final class CallerIdPreferences extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdPreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int version;
    public boolean enabled;
    public boolean notify;
    public int retries;
    public int timeout;
    public boolean autoBlock;
    public boolean showBanner;

    static {
        CallerIdPreferences freshInternal = new CallerIdPreferences();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallerIdPreferences.class, DEFAULT_INSTANCE);
    }

    private CallerIdPreferences() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // The methodNo minus one switch maps 5 to case 4, which returns a new builder seeded with
        // DEFAULT_INSTANCE; methodNo 2 returns null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Seven schema entries and no verifiers, with a fresh array built on each request.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "" });
            case 3:
                return new CallerIdPreferences();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Threads that find a parser return it without locking; a thread that finds none
                // creates it under the class lock after checking PARSER again.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallerIdPreferences.class) {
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
