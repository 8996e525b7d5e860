/*
 * Message type with no fields of its own, named in TranscriptMessage's message info. It registers
 * its default instance on load, and a returns message info with no field objects, a new instance,
 * a builder, the default instance or a lazily shared parser, depending on the selector.
 */
package unnamed;

public final class ListMessage extends Codec
        implements MessageLiteOrBuilder {
    public static final ListMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ListMessage messagesMessage = new ListMessage();
        DEFAULT_INSTANCE = messagesMessage;
        Codec.registerDefaultInstance(ListMessage.class, messagesMessage);
    }

    private ListMessage() {
    }

    @Override
    protected final Object a(int paramInt, Object paramObject) {
        Parser parser;
        switch (paramInt) {
            case 1:
                return (byte) 1;
            case 3:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 4:
                return new ListMessage();
            case 5:
                // Builders start from the shared default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                break;
            case 0:
                return null;
            default:
                return null;
        }
        // Double-checked lazy parser: the lock is taken only until the first parser is stored.
        parser = PARSER;
        if (parser == null) {
            synchronized (ListMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultParser(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
