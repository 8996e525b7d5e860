/*
 * Transcript message with a status int and a payload object. Its message info names CallsMessage,
 * CountsMessage and ListMessage. It registers its default instance on load and serves Codec's
 * selector calls in a.
 */
package unnamed;

public final class TranscriptMessage extends Codec
        implements MessageLiteOrBuilder {
    public static final TranscriptMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        TranscriptMessage textTranscriptMessage = new TranscriptMessage();
        DEFAULT_INSTANCE = textTranscriptMessage;
        Codec.registerDefaultInstance(TranscriptMessage.class, textTranscriptMessage);
    }

    /**
     * status starts at 0 and payload at null, so a fresh transcript carries no payload object.
     */
    public int status = 0;
    public Object payload;

    private TranscriptMessage() {
    }

    @Override
    protected final Object a(int paramInt, Object paramObject) {
        Parser parser;
        switch (paramInt) {
            case 1:
                return (byte) 1;
            case 3:
                String str = "";
                // Unlike the flat message types, these field objects include class literals that
                // tie the three message types to this one.
                Object[] paramObjects = {"", "", CallsMessage.class, CountsMessage.class, ListMessage.class};
                return Codec.newMessageInfo(DEFAULT_INSTANCE,
                        str, paramObjects);
            case 4:
                return new TranscriptMessage();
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
        // Lazily creates one shared parser under the class lock and reuses it afterwards.
        parser = PARSER;
        if (parser == null) {
            synchronized (TranscriptMessage.class) {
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
