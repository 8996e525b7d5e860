/*
 * Defines a message with no fields. The static block builds and registers its one shared empty
 * instance, and Codec asks a(int, Object) by method code for that instance, a fresh one, a
 * builder, message info (null, as there are no field entries) or the parser.
 */
package unnamed;

/** A protocol message with no fields that the app reads. */
public final class top extends Codec implements MessageLiteOrBuilder {
    public static final top DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        top instance0 = new top();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(top.class, instance0);
    }

    private top() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new top();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is checked once without the lock and again inside it, so only the first
                // caller builds the parser; volatile lets other threads see it fully built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (top.class) {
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
