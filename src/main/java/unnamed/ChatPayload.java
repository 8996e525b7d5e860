/*
 * Holds one protocol message with an item, an action, a URL, a channel name and named context
 * messages. All generic message operations go through the single method a, which picks its result
 * from the method number. It also lazily builds the one parser that all callers share.
 */
package unnamed;

/** A protocol message (item, action, url, channel, and the context messages by name). */
public final class ChatPayload extends Codec implements MessageLiteOrBuilder {
    public static final ChatPayload DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ItemMessage2 item;
    public ActionMessage action;
    public String url;
    public String channel;
    /** Context messages (Any) by name. */
    public FieldMap contexts = FieldMap.EMPTY;

    static {
        // The default instance is registered with Codec when the class loads, before any call to a
        // can return it.
        ChatPayload instance0 = new ChatPayload();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ChatPayload.class, instance0);
    }

    /**
     * The text fields start empty rather than null; item and action stay null.
     */
    private ChatPayload() {
        url = "";
        channel = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch is on method minus one, so for example a(7) reaches case 6 and returns the
        // shared parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new ChatPayload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking on the volatile field, so that at most one DefaultParser
                // is ever stored and later calls skip the lock.
                if (parser == null) {
                    synchronized (ChatPayload.class) {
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
