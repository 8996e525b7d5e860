/*
 * Holds one VerifiedNumberStats field as a message type; the static block makes the default
 * instance and registers it with Codec, and a(int, Object) answers Codec's numbered requests with
 * message info, new instances, a builder, the default or a shared parser.
 */
package unnamed;

/** A protocol message (verifiedNumberStats). */
public final class VerifiedCallLogEntry extends Codec implements MessageLiteOrBuilder {
    public static final VerifiedCallLogEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public VerifiedNumberStats verifiedNumberStats;

    static {
        VerifiedCallLogEntry instance0 = new VerifiedCallLogEntry();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(VerifiedCallLogEntry.class, instance0);
    }

    private VerifiedCallLogEntry() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request numbers start at 1, so method 1 reaches case 0; method 2, and any number outside
        // 1 to 7, get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new VerifiedCallLogEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerifiedCallLogEntry.class) {
                        // Read again under the lock so that two threads which both saw null build
                        // only one parser.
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
