/*
 * A message holding one int, value. Loading the class creates the default instance and registers
 * it with Codec, and a maps Codec's numbered calls to that instance, new instances, builders,
 * message info and a parser made on first use.
 */
package unnamed;

/** A protocol message (value). */
public final class PromoIdValue extends Codec implements MessageLiteOrBuilder {
    public static final PromoIdValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Zero on a new message, including the default instance.
     */
    public int value;

    static {
        PromoIdValue instance0 = new PromoIdValue();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PromoIdValue.class, instance0);
    }

    private PromoIdValue() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Case k answers request k + 1: request 1 gives the byte 1, 3 the message info, 4 a new
        // empty message, 5 a builder over the default instance, 6 the default instance and 7 the
        // parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new PromoIdValue();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The parser is made only once. A thread that finds PARSER null checks again under
                // the class lock before creating one.
                if (parser == null) {
                    synchronized (PromoIdValue.class) {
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
