/*
 * Describes one message type to Codec through the single dispatch method a, which on request
 * returns its message info, a fresh instance, a builder, the shared default instance or a parser
 * created once. The static block registers DEFAULT_INSTANCE with Codec when the class loads.
 */
package unnamed;

public final class ActionSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ActionSpec DEFAULT_INSTANCE = new ActionSpec();
    private int bits;
    public int kind = 0;
    public Object payload;
    public int counter;
    public boolean enabled;

    private ActionSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        // Codes are shifted down by one, so request 1 yields the byte 1 and request 7 reaches the
        // parser code below; request 2 and anything outside 1 to 7 return null.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", "", DisplayStyle.class, ViewSpec.class, AccountToken.class, RootMessage2.class, ShadowSpec.class, "", ValueLookup.descriptor(), ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new ActionSpec();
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
        object = ActionSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(ActionSpec.class, DEFAULT_INSTANCE);
    }
}
