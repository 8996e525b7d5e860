/*
 * Message type with two int fields, count and total, named in TranscriptMessage's message info.
 * Class loading builds and registers the default instance, and a answers Codec's selectors with
 * message info, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class CountsMessage extends Codec
        implements MessageLiteOrBuilder {
    public static final CountsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        CountsMessage countsMessage = new CountsMessage();
        DEFAULT_INSTANCE = countsMessage;
        Codec.registerDefaultInstance(CountsMessage.class, countsMessage);
    }

    public int count;
    public int total;

    private CountsMessage() {
    }

    @Override
    protected final Object a(int paramInt, Object paramObject) {
        Parser parser;
        switch (paramInt) {
            case 1:
                return (byte) 1;
            case 3:
                // Two entries, one for each declared field.
                Object[] paramObjects = {"", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", paramObjects);
            case 4:
                return new CountsMessage();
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
        // Created once per class under the class lock and reused after that.
        parser = PARSER;
        if (parser == null) {
            synchronized (CountsMessage.class) {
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
