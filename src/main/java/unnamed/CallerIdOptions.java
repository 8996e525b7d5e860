/*
 * Message of a mode and a level code. Its schema includes CallerIdSettingsVerifier, which accepts
 * only 0, 1 and 2. Hook a serves the schema, instances, builders, the default registered at class
 * load, and a shared parser.
 */
package unnamed;

public final class CallerIdOptions extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int mode;
    public int level;

    static {
        CallerIdOptions freshInternal = new CallerIdOptions();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallerIdOptions.class, DEFAULT_INSTANCE);
    }

    private CallerIdOptions() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // After subtracting one, methodNo 3 reaches case 2 and builds the schema; methodNo 2 and
        // anything outside 1 to 7 returns null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // CallerIdSettingsVerifier is placed in the list, so a value of 3 fails that check
                // while 0 to 2 pass.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", CallerIdSettingsVerifier.INSTANCE });
            case 3:
                return new CallerIdOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser creation uses double-checked locking on the class, with PARSER volatile
                // so a fully built parser is seen by other threads.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallerIdOptions.class) {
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
