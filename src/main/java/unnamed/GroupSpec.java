/*
 * Describes a message holding a mode int and an untyped payload_ to Codec through the dispatch
 * method a; the info array names Dimensions, ActionEventMessage and EmptyResponse. The static
 * block registers DEFAULT_INSTANCE once the class loads.
 */
package unnamed;

public final class GroupSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GroupSpec DEFAULT_INSTANCE = new GroupSpec();
    public int mode = 0;
    public Object payload_;

    /**
     * Private, so instances come only from request 4 of a or from DEFAULT_INSTANCE.
     */
    private GroupSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", Dimensions.class, ActionEventMessage.class, EmptyResponse.class};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new GroupSpec();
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
        // Reading the volatile PARSER once into a local keeps the null check and the return on the
        // same value.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = GroupSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(GroupSpec.class, DEFAULT_INSTANCE);
    }
}
