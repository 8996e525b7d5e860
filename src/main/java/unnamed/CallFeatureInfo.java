/*
 * Holds three call feature values, a bit field, a maximum and a call flag, as a message whose
 * shared default instance Codec registers at class load; the dispatch method a hands Codec that
 * default, new instances, builders and a single lazily built parser.
 */
package unnamed;

/** A protocol message (bitField0, maxValue, isAtlasCall). */
public final class CallFeatureInfo extends Codec implements MessageLiteOrBuilder {
    public static final CallFeatureInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public int maxValue;
    public boolean isAtlasCall;

    static {
        CallFeatureInfo instance0 = new CallFeatureInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallFeatureInfo.class, instance0);
    }

    /**
     * Nothing to set up: every field keeps its zero default, false for isAtlasCall.
     */
    private CallFeatureInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new CallFeatureInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once without locking; only when still null is the class lock taken and the
                // field re-read, so a single DefaultParser is built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallFeatureInfo.class) {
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
