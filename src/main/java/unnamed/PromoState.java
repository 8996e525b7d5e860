/*
 * A message with a step number and two flags, consented and phoneVerified, and it is the state
 * field of PromoEventRequest. The default instance is registered with Codec at class load, and a
 * serves Codec's numbered requests.
 */
package unnamed;

/** A protocol message (step, consented, phoneVerified). */
public final class PromoState extends Codec implements MessageLiteOrBuilder {
    public static final PromoState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * A new message starts with step 0 and both flags false.
     */
    public int step;
    public boolean consented;
    public boolean phoneVerified;

    static {
        PromoState instance0 = new PromoState();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PromoState.class, instance0);
    }

    private PromoState() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting one maps request 1 to case 0 (the byte 1), 3 to the message info, 4 to a new
        // message, 5 to a builder, 6 to the default instance and 7 to the parser; request 2
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new PromoState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created under the class lock only when PARSER is still null after
                // a second read; the volatile field publishes it to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromoState.class) {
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
