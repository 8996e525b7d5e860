/*
 * A generated protocol message whose single default instance is built and registered with Codec
 * when the class loads. The codec asks a(int, Object) for metadata, new instances, builders, the
 * default instance or the parser by number.
 */
package unnamed;

/** A protocol message (bitField0, action, countryIso, spamRecord). */
public final class BlockedNumberProto extends Codec implements MessageLiteOrBuilder {
    public static final BlockedNumberProto DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser built under the lock in a is seen fully built by other threads.
     */
    private static volatile Parser PARSER;
    public int bitField0;
    public int action;
    public String countryIso;
    public SpamNumberRecord spamRecord;

    static {
        BlockedNumberProto instance0 = new BlockedNumberProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(BlockedNumberProto.class, instance0);
    }

    private BlockedNumberProto() {
        // countryIso starts as an empty string, never null; the other fields start at zero or
        // null.
        countryIso = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch uses method minus one, so method 7 reaches case 6 and returns the parser,
        // while method 2 (case 1) and any unlisted value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new BlockedNumberProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BlockedNumberProto.class) {
                        // Read again inside the lock so two threads that both saw null build only
                        // one parser.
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
