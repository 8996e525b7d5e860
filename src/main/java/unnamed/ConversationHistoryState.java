/*
 * A generated protocol message with call details, a display name and a secondary text, whose Codec
 * base reaches its message info, instances, builder and parser through a.
 */
package unnamed;

/** A protocol message (callDetails, displayName, bitField0, description). */
public final class ConversationHistoryState extends Codec implements MessageLiteOrBuilder {
    public static final ConversationHistoryState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public CallDetailsProto callDetails;
    public String displayName;
    public int bitField0;
    public String secondaryText;

    static {
        ConversationHistoryState instance0 = new ConversationHistoryState();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ConversationHistoryState.class, instance0);
    }

    /**
     * The strings start empty rather than null, while callDetails stays null until it is set.
     */
    private ConversationHistoryState() {
        displayName = "";
        secondaryText = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The code is shifted down by one before matching: 1 gives the byte 1, 3 the message info,
        // 4 a new instance, 5 a builder, 6 the shared default and 7 the parser, while 2 and any
        // other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ConversationHistoryState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // With double-checked locking on the class, a thread that sees the volatile parser
                // uses it without locking, and the recheck keeps two threads from each making one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationHistoryState.class) {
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
