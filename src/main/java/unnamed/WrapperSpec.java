/*
 * Describes a message holding one list, inner, to Codec through the dispatch method a, which
 * serves info, instances, builders, the default instance and a parser created once.
 */
package unnamed;

public final class WrapperSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final WrapperSpec DEFAULT_INSTANCE = new WrapperSpec();
    public ProtoList inner = ProtoArrayList.EMPTY;

    static {
        // Static code runs in textual order, so this block must stay below DEFAULT_INSTANCE;
        // placed above it, a null would be registered.
        Codec.registerDefaultInstance(WrapperSpec.class, DEFAULT_INSTANCE);
    }

    private WrapperSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new WrapperSpec();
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
        // Lock-free once PARSER is set; the lock and the reread below cover only the first
        // creation.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = WrapperSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }
}
