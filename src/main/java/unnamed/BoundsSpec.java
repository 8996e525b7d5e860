/*
 * Describes a message with two int fields, left and top, to Codec through the dispatch method a;
 * the static block registers the shared DEFAULT_INSTANCE when the class loads.
 */
package unnamed;

public final class BoundsSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final BoundsSpec DEFAULT_INSTANCE = new BoundsSpec();
    private int bits;
    public int left;
    public int top;

    /**
     * Private, so new instances come only from request 4 of a or from DEFAULT_INSTANCE.
     */
    private BoundsSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new BoundsSpec();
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
        // PARSER is volatile and checked again under the class lock, so racing threads create only
        // one DefaultParser and later readers skip the lock.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = BoundsSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(BoundsSpec.class, DEFAULT_INSTANCE);
    }
}
