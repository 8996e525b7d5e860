/*
 * Message holding one transcript entry: a source number, which defaults to 0, and its text, which
 * starts empty. A single default instance is made and registered with Codec when the class loads,
 * and the codec's operation hook hands out that instance, new instances, builders and one shared
 * parser.
 */
package unnamed;

/** A protocol message: one message of a saved RTT transcript (who wrote it, and its text). */
public final class RttTranscriptEntry extends Codec implements MessageLiteOrBuilder {
    public static final RttTranscriptEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int source;
    public String text = "";

    static {
        RttTranscriptEntry instance0 = new RttTranscriptEntry();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(RttTranscriptEntry.class, instance0);
    }

    private RttTranscriptEntry() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Operation 1 returns byte 1, operations 3 to 7 return the pieces named below, and any
        // other number, 2 included, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new RttTranscriptEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, then read again under the class
                // lock, so racing callers all get one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RttTranscriptEntry.class) {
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
