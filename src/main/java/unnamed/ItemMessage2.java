/*
 * Message type with a name string and an int version. The constructor sets name to a non-null
 * value, so neither new instances nor the default hold a null name. The static block builds and
 * registers that default with Codec, and a returns it, a new instance, a builder, message info or
 * one lazily created parser.
 */
package unnamed;

public final class ItemMessage2 extends Codec implements MessageLiteOrBuilder {
    private ItemMessage2() {
        name = "";
        ByteString emptyBytes = ByteString.EMPTY;
    }

    public static final ItemMessage2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ItemMessage2 defaultInstance = DEFAULT_INSTANCE = new ItemMessage2();
        Codec.registerDefaultInstance(ItemMessage2.class, defaultInstance);
    }
    public String name;
    public int version;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ItemMessage2();
        }
        if (i == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            return null;
        }
        // PARSER is volatile and is rechecked under the class lock, so only one DefaultParser is
        // ever stored.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ItemMessage2.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
