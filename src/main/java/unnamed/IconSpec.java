/*
 * Describes a message with one resId int to Codec through the dispatch method a; the info array
 * passes CountryCodeRegions.descriptor() to Codec. The static block registers DEFAULT_INSTANCE
 * when the class loads.
 */
package unnamed;

public final class IconSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final IconSpec DEFAULT_INSTANCE = new IconSpec();
    private int bits;
    public int resId;

    private IconSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        // Request 2 is not handled here and returns null, like any code outside 1 to 7.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", CountryCodeRegions.descriptor()};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new IconSpec();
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
        object = IconSpec.class;
        // Only one thread at a time may run this block, so the second null check stops a second
        // DefaultParser being made.
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(IconSpec.class, DEFAULT_INSTANCE);
    }
}
