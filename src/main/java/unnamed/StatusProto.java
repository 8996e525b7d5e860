/*
 * Holds a single int code as a protocol message. Its method a takes a method number and returns
 * what the codec asks for: the byte 1, the message info, a fresh instance, a builder, the shared
 * default instance, or the lazily made parser.
 */
package unnamed;

/** A protocol message (code). */
public final class StatusProto extends Codec implements MessageLiteOrBuilder {
    public static final StatusProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int code;

    static {
        StatusProto instance0 = new StatusProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(StatusProto.class, instance0);
    }

    private StatusProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Shifting by one maps method 1 to case 0. Method 2 lands on case 1, and it falls to
        // default and gives null, as does any number outside 1 and 3 to 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new StatusProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking on the volatile PARSER, so at most one parser is
                // ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusProto.class) {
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
