/*
 * Wraps one state value of the business-call feature, which the in-call screen uses to lay out its
 * buttons, and answers Codec through a switch on request number.
 */
package unnamed;

/** A protocol message (stateValue). */
public final class AtlasState extends Codec implements MessageLiteOrBuilder {
    public static final AtlasState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int stateValue;

    static {
        AtlasState instance0 = new AtlasState();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(AtlasState.class, instance0);
    }

    /**
     * No field needs setting: the one int field starts at zero, so the default instance carries
     * state zero.
     */
    private AtlasState() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new AtlasState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AtlasState.class) {
                        parser = PARSER;
                        // Re-checked under the class lock so that threads racing past the first
                        // null check still share one parser.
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
