/*
 * Describes a message with an alpha int and a StringEntry color to Codec through the dispatch
 * method a, which builds info, instances, builders and a parser made once; the static block
 * registers DEFAULT_INSTANCE.
 */
package unnamed;

public final class ColorSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ColorSpec DEFAULT_INSTANCE = new ColorSpec();
    public int alpha;
    public StringEntry color;
    private int hashValue;

    private ColorSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // NonZeroPredicate3 in the info array accepts a number only when
                // CoreComponent2.resolve gives a nonzero result for it.
                object = new Object[]{"", "", "", NonZeroPredicate3.NON_ZERO_PREDICATE};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new ColorSpec();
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
        // Fast path: once PARSER is set, no thread takes the class lock again.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = ColorSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(ColorSpec.class, DEFAULT_INSTANCE);
    }
}
