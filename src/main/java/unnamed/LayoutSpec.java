/*
 * Describes a message with a version int, a TrackSpec track and a SizeHint background to Codec
 * through the dispatch method a. Its info array passes SecondaryNonZeroPredicate, which accepts
 * only numbers ModeLookup.forThirdCode maps to nonzero; the static block registers
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class LayoutSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final LayoutSpec DEFAULT_INSTANCE = new LayoutSpec();
    private int bits;
    public int version;
    public TrackSpec track;
    public SizeHint background;

    /**
     * Private, so only request 4 of a and the static DEFAULT_INSTANCE create instances.
     */
    private LayoutSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", SecondaryNonZeroPredicate.INSTANCE, "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new LayoutSpec();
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
        // Fast path without locking once the parser has been built; the lock below is taken only
        // while PARSER is still null.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = LayoutSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(LayoutSpec.class, DEFAULT_INSTANCE);
    }
}
