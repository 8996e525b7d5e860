/*
 * Describes a message with no fields to Codec through the dispatch method a; the static block
 * registers DEFAULT_INSTANCE when the class loads.
 */
package unnamed;

public final class ReservedMessage extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ReservedMessage DEFAULT_INSTANCE = new ReservedMessage();

    private ReservedMessage() {
    }

    @Override
    protected final Object a(int n, Object object) {
        // Request 1 yields the byte 1, requests 3 to 6 build or return info and instances, and
        // request 7 falls through to the parser code.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // No field entries exist, so null goes in place of the object array.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new ReservedMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                return null;
            }
        }
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = ReservedMessage.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(ReservedMessage.class, DEFAULT_INSTANCE);
    }
}
