/*
 * Holds verification options as an int bit field, two flags and a limit; the default instance is
 * created and registered with Codec on class load, and the operation method serves it, new
 * instances, builders and one shared parser.
 */
package unnamed;

/** A protocol message (bitField0, enabled, limit, businessCaller). */
public final class VerificationOptions extends Codec implements MessageLiteOrBuilder {
    public static final VerificationOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public boolean enabled;
    public int limit;
    public boolean businessCaller;

    static {
        VerificationOptions instance0 = new VerificationOptions();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(VerificationOptions.class, instance0);
    }

    /**
     * Nothing is set, so the default has zero bits, both flags false and a limit of zero.
     */
    private VerificationOptions() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 maps to case 0 and returns the constant byte 1 for every instance; method 2 and
        // unlisted numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new VerificationOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationOptions.class) {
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
