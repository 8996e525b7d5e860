/*
 * Declares a message for a spam status's details: a verdict held as a CallSession, presence bits
 * and a screening type, carried in SpamStatusRecord's details field. The class builds one default
 * instance, reachable as both DEFAULT_INSTANCE and defaultInstance, and registers it with Codec. a
 * answers Codec's numbered requests with it, a new message, a builder, or a parser created on
 * first use.
 */
package unnamed;

/** A protocol message (verdict, presenceBits, screeningType). */
public final class SpamStatusDetails extends Codec implements MessageLiteOrBuilder {
    public static final SpamStatusDetails DEFAULT_INSTANCE;
    /**
     * defaultInstance is set to the same object as DEFAULT_INSTANCE, so either name gives the one
     * registered instance.
     */
    public static final SpamStatusDetails defaultInstance;
    private static volatile Parser PARSER;
    public CallSession verdict;
    public int presenceBits;
    public int screeningType;

    static {
        SpamStatusDetails instance0 = new SpamStatusDetails();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(SpamStatusDetails.class, instance0);
    }

    private SpamStatusDetails() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new SpamStatusDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpamStatusDetails.class) {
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
