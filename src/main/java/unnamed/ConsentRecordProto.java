/*
 * Message type with no fields of its own. Its static block registers one shared default instance
 * with Codec, and a() answers Codec's operation indexes with a layout, instances, a builder, that
 * default instance or a lazily made parser.
 */
package unnamed;

public final class ConsentRecordProto extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ConsentRecordProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConsentRecordProto();
        Codec.registerDefaultInstance(ConsentRecordProto.class, ConsentRecordProto.DEFAULT_INSTANCE);
    }

    private ConsentRecordProto() {
    }

    // Returns the object for the requested operation index.
    @Override
    protected final Object a(final int method, final Object argument) {
        // Index 1 gives byte 1, 3 a layout with no extra objects, 4 a new instance, 5 a builder, 6
        // the default instance and 7 the parser. Index 2 and all other values give null.
        final int ordinal = method - 1;
        switch (ordinal) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Codec.newMessageInfo(ConsentRecordProto.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new ConsentRecordProto();
            }
            case 4: {
                return new MessageBuilder(ConsentRecordProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConsentRecordProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read first without locking. It is then read again under
                // the class lock before a DefaultParser is built and stored, so only one parser is
                // ever published.
                final Parser parser = ConsentRecordProto.PARSER;
                if (parser == null) {
                    synchronized (ConsentRecordProto.class) {
                        final Parser parser2 = ConsentRecordProto.PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        final Parser defaultParser = new DefaultParser(ConsentRecordProto.DEFAULT_INSTANCE);
                        ConsentRecordProto.PARSER = defaultParser;
                        return defaultParser;
                    }
                }
                return parser;
            }
        }
    }
}
