/*
 * Message type carrying an expanded position, an info object and a pending position. A static
 * block registers its single DEFAULT_INSTANCE with Codec. Its dispatch method a returns, by method
 * id, a marker byte, the message info, a new empty instance, a builder, the default instance or a
 * shared parser. The parser is created lazily and then reused.
 */
package unnamed;

public final class ExpandedItemState extends Codec implements MessageLiteOrBuilder {
    /**
     * Stays null until the first parser request and is then shared by all callers.
     */
    private static volatile Parser PARSER;
    public static final ExpandedItemState DEFAULT_INSTANCE = new ExpandedItemState();
    public int expandedPosition;
    public Object expandedInfo;
    public int pendingPosition;
    public int memoizedHashCode = 0;

    static {
        Codec.registerDefaultInstance(ExpandedItemState.class, DEFAULT_INSTANCE);
    }

    private ExpandedItemState() {}

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object a(int methodID, Object objectUnderReturn) {
        // With i = id - 1: 0 gives byte 1, 2 the message info, 3 a new instance, 4 a builder, 5
        // DEFAULT_INSTANCE and 6 the parser. Id 2 and any id outside 1 to 7 return null. For
        // example, id 7 gives i = 6, the parser.
        int i = methodID - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return null;
                            }
                            // Double-checked locking on the volatile field: the second read inside
                            // the class lock stops two threads that both saw null from publishing
                            // two parsers.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (ExpandedItemState.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    MessageBuilder builder = new MessageBuilder(DEFAULT_INSTANCE);
                    return builder;
                }
                ExpandedItemState state = new ExpandedItemState();
                return state;
            }
            Object[] objects = new Object[7];
            objects[1] = "";
            objects[2] = "";
            objects[3] = "";
            objects[4] = ExpandedItemTypeVerifier.INSTANCE;
            objects[5] = ExpandedItemDetails.class;
            objects[6] = RealtimeRow.class;
            String string = "";
            objects[0] = string;
            Object info = Codec.newMessageInfo(DEFAULT_INSTANCE, string, objects);
            return info;
        }
        return Byte.valueOf((byte) 1);
    }
}
