/*
 * Defines a message type with one boolean field, connected, and a shared default instance
 * registered with Codec on class load; a() answers the codec's numbered requests.
 */
package unnamed;

/** A protocol message (connected). */
public final class NetworkDetails extends Codec implements MessageLiteOrBuilder {
    public static final NetworkDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * False in each new instance, the default included; no code in this class assigns it.
     */
    public boolean connected;

    static {
        NetworkDetails instance0 = new NetworkDetails();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(NetworkDetails.class, instance0);
    }

    private NetworkDetails() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 gives byte 1, 3 message info with a one-entry object array, 4 a new instance, 5
        // a builder, 6 the default, 7 a parser made once; 2 and others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new NetworkDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkDetails.class) {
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
