/*
 * Wraps a single pull-verification result in a message type; its default instance is registered
 * with Codec as the class loads, and the operation method supplies that instance, new instances,
 * builders and a parser created on first use.
 */
package unnamed;

/** A protocol message (pullVerification). */
public final class VerificationResponse extends Codec implements MessageLiteOrBuilder {
    public static final VerificationResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Stays null on the default instance and on new ones from case 3, since the constructor sets
     * nothing.
     */
    public PullVerificationResult pullVerification;

    static {
        VerificationResponse instance0 = new VerificationResponse();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(VerificationResponse.class, instance0);
    }

    private VerificationResponse() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new VerificationResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked again under the class lock so concurrent first calls still store only
                // one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationResponse.class) {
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
