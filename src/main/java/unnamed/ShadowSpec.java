/*
 * Describes a message wrapping one DisplayStyle, named offset, to Codec through the dispatch
 * method a, which serves info, instances, builders, the default instance and a parser created
 * once; the static block registers DEFAULT_INSTANCE.
 */
package unnamed;

public final class ShadowSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShadowSpec DEFAULT_INSTANCE = new ShadowSpec();
    private int bits;
    public DisplayStyle offset;

    private ShadowSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Two entries, both strings, so no class or validator is passed to Codec here.
                object = new Object[]{"", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new ShadowSpec();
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
        // Volatile read first; the class lock is taken only while PARSER is still null.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = ShadowSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(ShadowSpec.class, DEFAULT_INSTANCE);
    }
}
