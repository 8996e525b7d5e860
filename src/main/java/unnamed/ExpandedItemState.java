package unnamed;

public final class ExpandedItemState extends tox implements tqg {
    private static volatile tql PARSER;
    public static final ExpandedItemState DEFAULT_INSTANCE = new ExpandedItemState();
    public int expandedPosition;
    public Object expandedInfo;
    public int pendingPosition;
    public int memoizedHashCode = 0;

    static {
        tox.q(ExpandedItemState.class, DEFAULT_INSTANCE);
    }

    private ExpandedItemState() {}

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object a(int methodID, Object objectUnderReturn) {
        int i = methodID - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return null;
                            }
                            tql parser = PARSER;
                            if (parser == null) {
                                synchronized (ExpandedItemState.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new tot(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    tos builder = new tos(DEFAULT_INSTANCE);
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
            Object info = tox.r(DEFAULT_INSTANCE, string, objects);
            return info;
        }
        return Byte.valueOf((byte) 1);
    }
}
