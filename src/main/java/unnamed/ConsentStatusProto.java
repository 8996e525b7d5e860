/*
 * Field-less message type that follows the same scheme as ConsentRecordProto. A default instance
 * is registered with Codec when the class loads, and a() maps Codec's operation indexes to the
 * layout, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class ConsentStatusProto extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ConsentStatusProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConsentStatusProto();
        Codec.registerDefaultInstance(ConsentStatusProto.class, ConsentStatusProto.DEFAULT_INSTANCE);
    }

    private ConsentStatusProto() {
    }

    // Returns the object for the requested operation index.
    @Override
    protected final Object a(final int method, final Object argument) {
        // Subtracting one makes index 1 return byte 1, 3 the empty layout, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser. Index 2 or anything unlisted returns
        // null.
        final int ordinal = method - 1;
        switch (ordinal) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Codec.newMessageInfo(ConsentStatusProto.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new ConsentStatusProto();
            }
            case 4: {
                return new MessageBuilder(ConsentStatusProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConsentStatusProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the recheck inside the lock keeps a second DefaultParser from
                // replacing the first.
                final Parser parser = ConsentStatusProto.PARSER;
                if (parser == null) {
                    synchronized (ConsentStatusProto.class) {
                        final Parser parser2 = ConsentStatusProto.PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        final Parser defaultParser = new DefaultParser(ConsentStatusProto.DEFAULT_INSTANCE);
                        ConsentStatusProto.PARSER = defaultParser;
                        return defaultParser;
                    }
                }
                return parser;
            }
        }
    }
}
