/*
 * A protobuf-lite style message with a single boolean, enabled, and a presence bit in bitField0. A
 * static block creates the default instance and registers it with Codec. All generic operations go
 * through method a, which switches on the requested operation number: it can return a fresh
 * instance, a new builder bound to the default instance, the default instance itself, message
 * info, or a shared parser.
 */
package unnamed;

public final class PrideInfo extends Codec implements MessageLiteOrBuilder {
    public static final PrideInfo DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully built by the others in the
     * locking step below.
     */
    private static volatile Parser PARSER;
    /**
     * Bit 1 marks enabled as set; PrideInfoUpdater turns it on whenever it writes enabled.
     */
    public int bitField0;
    public boolean enabled;

    static {
        PrideInfo prideInfo = new PrideInfo();
        DEFAULT_INSTANCE = prideInfo;
        Codec.registerDefaultInstance(PrideInfo.class, prideInfo);
    }

    private PrideInfo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation number is shifted down by one, so an input of 1 lands on case 0. Inputs 2,
        // 8 and above, and 0 or less, all return null.
        switch (i - 1) {
            case 0:
                // Case 0 always returns 1.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PrideInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is read again inside the class lock, so
                // concurrent first calls create only one DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PrideInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
