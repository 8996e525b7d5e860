package unnamed;

public final class ItemMessage2 extends tox implements tqg {
    private ItemMessage2() {
        name = "";
        tnv emptyBytes = tnv.b;
    }

    public static final ItemMessage2 DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        ItemMessage2 defaultInstance = DEFAULT_INSTANCE = new ItemMessage2();
        tox.q(ItemMessage2.class, defaultInstance);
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
            return tox.r(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ItemMessage2();
        }
        if (i == 4) {
            return new tos(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            return null;
        }
        tql parser = PARSER;
        if (parser == null) {
            synchronized (ItemMessage2.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new tot(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
