/*
 * Message type combining a ScreenMessage2 header, a CardMessage body, a RegionList footer, two
 * ProtoLists and an int; both lists start as ProtoArrayList.EMPTY. The static block registers one
 * default instance with Codec. The a method returns it, a new instance, a builder, message info or
 * one lazily made parser.
 */
package unnamed;

public final class ResultMessage extends Codec implements MessageLiteOrBuilder {
    private ResultMessage() {
        tags = ProtoArrayList.EMPTY;
        links = ProtoArrayList.EMPTY;
    }

    public static final ResultMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ResultMessage defaultInstance = DEFAULT_INSTANCE = new ResultMessage();
        Codec.registerDefaultInstance(ResultMessage.class, defaultInstance);
    }
    public ScreenMessage2 header;
    public CardMessage body;
    public RegionList footer;
    public ProtoList tags;
    public int flags;
    public ProtoList links;

    @Override
    protected final Object a(int operation_type, Object argument) {
        // Operation codes are shifted down by one before matching.
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // RangeMessage4.class and LinkMessage.class are the only type references in this info
            // array, in the fourth and last positions.
            Object[] objectArray = new Object[] {"", "", "", RangeMessage4.class, "", "", "", LinkMessage.class};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ResultMessage();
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
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ResultMessage.class) {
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
