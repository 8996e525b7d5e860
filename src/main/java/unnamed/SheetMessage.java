/*
 * Message type with three strings, a links ProtoList and two ints. The constructor makes the
 * strings non-null and sets links to ProtoArrayList.EMPTY, so new instances and the registered
 * default share those starting values. The a method returns the default, a new instance, a
 * builder, message info or one lazily built parser.
 */
package unnamed;

public final class SheetMessage extends Codec implements MessageLiteOrBuilder {
    private SheetMessage() {
        title = "";
        subtitle = "";
        caption = "";
        links = ProtoArrayList.EMPTY;
    }

    public static final SheetMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        SheetMessage defaultInstance = DEFAULT_INSTANCE = new SheetMessage();
        Codec.registerDefaultInstance(SheetMessage.class, defaultInstance);
    }
    public String title;
    public String subtitle;
    public String caption;
    public ProtoList links;
    public int flags;
    public int kind;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // SmallValueFilter.INSTANCE, which accepts only 0, 1 and 2, and ContactMessage.class
            // are the two non-string entries in this info array.
            Object[] objectArray = new Object[] {"", "", "", SmallValueFilter.INSTANCE, "", "", ContactMessage.class, ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new SheetMessage();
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
        // Only one DefaultParser is stored, because the field is rechecked under the class lock.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (SheetMessage.class) {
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
