/*
 * A message of a float sampleRate, an int channelCount, a boolean enabled and an int bitField0.
 * Its default instance is created and registered with Codec on class load, and a answers Codec's
 * requests.
 */
package unnamed;

/** A protocol message (bitField0, sampleRate, channelCount, enabled). */
public final class RecognizerParams extends Codec implements MessageLiteOrBuilder {
    public static final RecognizerParams DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public float sampleRate;
    public int channelCount;
    public boolean enabled;

    static {
        RecognizerParams instance0 = new RecognizerParams();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(RecognizerParams.class, instance0);
    }

    private RecognizerParams() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request number minus one picks the case: 1 gives the byte 1, 3 message info over the
        // default instance, 4 a fresh message, 5 a builder, 6 the default instance and 7 the
        // parser; 2 falls to default and gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new RecognizerParams();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecognizerParams.class) {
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
