/*
 * Defines an empty message type with one shared default instance, registered with Codec when the
 * class first loads; a() serves the codec's numbered requests.
 */
package unnamed;

/** A protocol message with no fields that the app reads. */
public final class NetworkDetailData extends Codec implements MessageLiteOrBuilder {
    public static final NetworkDetailData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        NetworkDetailData instance0 = new NetworkDetailData();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(NetworkDetailData.class, instance0);
    }

    private NetworkDetailData() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 gives byte 1, 3 the message info, 4 a fresh instance, 5 a builder on the
        // default, 6 the default itself, 7 the parser; 2 and other numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkDetailData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkDetailData.class) {
                        // Read again under the class lock so two racing threads make only one
                        // parser; PARSER is volatile so other threads see the finished parser.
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
