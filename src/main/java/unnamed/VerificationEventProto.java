/*
 * Models a small message with two strings and a number; its default instance is built and
 * registered with Codec as the class loads, and its operation method hands out that default, new
 * instances, builders and a parser made once.
 */
package unnamed;

/** A protocol message (value, number, name). */
public final class VerificationEventProto extends Codec implements MessageLiteOrBuilder {
    public static final VerificationEventProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String value;
    public int number;
    public String name;

    static {
        VerificationEventProto instance0 = new VerificationEventProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(VerificationEventProto.class, instance0);
    }

    /**
     * Only the strings need setting: number already starts at zero, and the default instance reads
     * as empty text, never null.
     */
    private VerificationEventProto() {
        value = "";
        name = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new VerificationEventProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: at most one DefaultParser is stored, and later calls
                // return it without taking the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationEventProto.class) {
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
