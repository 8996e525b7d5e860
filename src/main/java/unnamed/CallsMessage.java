/*
 * Message type with no fields of its own, named in TranscriptMessage's message info. It registers
 * its default instance on load, and a returns message info, a new instance, a builder, the default
 * instance or a lazily shared parser, depending on the selector.
 */
package unnamed;

public final class CallsMessage extends Codec
        implements MessageLiteOrBuilder {
    public static final CallsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        CallsMessage callsMessage = new CallsMessage();
        DEFAULT_INSTANCE = callsMessage;
        Codec.registerDefaultInstance(CallsMessage.class, callsMessage);
    }

    private CallsMessage() {
    }

    @Override
    protected final Object a(int paramInt, Object paramObject) {
        Parser parser;
        switch (paramInt) {
            case 1:
                return (byte) 1;
            case 3:
                // No field objects are passed, which matches a class with no declared fields.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 4:
                return new CallsMessage();
            case 5:
                MessageBuilder localBuilder = new MessageBuilder(DEFAULT_INSTANCE);
                return localBuilder;
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                break;
            case 0:
                return null;
            default:
                return null;
        }
        // Double-checked, so the lock is taken only while no parser exists yet.
        parser = PARSER;
        if (parser == null) {
            synchronized (CallsMessage.class) {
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
