package unnamed;

public final class ItemEntry extends tox implements tqg {
    public static final ItemEntry defaultInstance = new ItemEntry();
    public Object value;
    public boolean enabled;
    private int bitField0_;
    public int valueCase = 0;
    private static volatile tql PARSER;

    private ItemEntry() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(defaultInstance, "", new Object[]{"", "", "", "", Range.class, Envelope2.class, ItemAction.class});
            case 3:
                return new ItemEntry();
            case 4:
                return new tos(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (ItemEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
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
        tox.q(ItemEntry.class, defaultInstance);
    }
}
