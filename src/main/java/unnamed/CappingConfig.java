/*
 * A protocol message with a list of capping rules and a default duration. A registered default
 * instance is made when the class loads, and Codec gets new messages, builders and a lazily made
 * parser through the dispatch method a.
 */
package unnamed;

/** A protocol message (rules, defaultDuration). */
public final class CappingConfig extends Codec implements MessageLiteOrBuilder {
    public static final CappingConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList rules;
    public DurationMessage defaultDuration;

    static {
        CappingConfig instance0 = new CappingConfig();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CappingConfig.class, instance0);
    }

    /**
     * rules starts as the shared empty list, while defaultDuration stays null until set, so
     * readers must allow for a missing default.
     */
    private CappingConfig() {
        rules = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Offset by one: code 1 yields the byte 1, 3 the message info, 4 a new message, 5 a
        // builder, 6 the default and 7 the parser; anything else yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CappingConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CappingConfig.class) {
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
