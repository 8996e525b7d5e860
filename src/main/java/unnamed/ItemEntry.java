/*
 * Message type with a boolean and a value slot chosen by valueCase, whose message info names
 * Range, Envelope2 and ItemAction as classes; all access goes through the numbered a(int, Object)
 * dispatch.
 */
package unnamed;

public final class ItemEntry extends Codec implements MessageLiteOrBuilder {
    public static final ItemEntry defaultInstance = new ItemEntry();
    public Object value;
    public boolean enabled;
    private int bitField0_;
    public int valueCase = 0;
    private static volatile Parser PARSER;

    private ItemEntry() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        // Switch on method - 1: 1 gives byte 1, 3 message info, 4 a new instance, 5 a
        // MessageBuilder, 6 the default, 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", Range.class, Envelope2.class, ItemAction.class});
            case 3:
                return new ItemEntry();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Volatile read plus recheck under the lock keeps parser creation to one
                // DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        Codec.registerDefaultInstance(ItemEntry.class, defaultInstance);
    }
}
