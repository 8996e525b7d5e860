/*
 * Message type holding an enabled flag, a count and a limit as public fields. Like the other
 * message types, it registers one shared default instance with Codec in its static block. It
 * answers Codec through a() with the layout, instances, a builder, the default instance or the
 * parser.
 */
package unnamed;

public final class VerificationOptionsProto extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final VerificationOptionsProto DEFAULT_INSTANCE;
    public boolean enabled;
    public int count;
    public int limit;

    static {
        DEFAULT_INSTANCE = new VerificationOptionsProto();
        Codec.registerDefaultInstance(VerificationOptionsProto.class, VerificationOptionsProto.DEFAULT_INSTANCE);
    }

    private VerificationOptionsProto() {
    }

    // Returns the object for the requested operation index.
    @Override
    protected final Object a(final int method, final Object argument) {
        // Index 1 yields byte 1, 3 a layout listing three field entries, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the shared parser. Index 2 and all other values
        // give null.
        final int ordinal = method - 1;
        switch (ordinal) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Codec.newMessageInfo(VerificationOptionsProto.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new VerificationOptionsProto();
            }
            case 4: {
                return new MessageBuilder(VerificationOptionsProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return VerificationOptionsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field lets the unlocked read see a fully built parser. The recheck
                // under the class lock stops a second DefaultParser from being created when two
                // threads arrive together.
                final Parser parser = VerificationOptionsProto.PARSER;
                if (parser == null) {
                    synchronized (VerificationOptionsProto.class) {
                        final Parser parser2 = VerificationOptionsProto.PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        final Parser defaultParser = new DefaultParser(VerificationOptionsProto.DEFAULT_INSTANCE);
                        VerificationOptionsProto.PARSER = defaultParser;
                        return defaultParser;
                    }
                }
                return parser;
            }
        }
    }
}
