package unnamed;

public final class SheetMessage extends tox implements tqg {
    private SheetMessage() {
        title = "";
        subtitle = "";
        caption = "";
        links = tqo.b;
    }

    public static final SheetMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        SheetMessage defaultInstance = DEFAULT_INSTANCE = new SheetMessage();
        tox.q(SheetMessage.class, defaultInstance);
    }
    public String title;
    public String subtitle;
    public String caption;
    public tpg links;
    public int priority;
    public int kind;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", "", SmallValueFilter.INSTANCE, "", "", ContactMessage.class, ""};
            return tox.r(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new SheetMessage();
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
            synchronized (SheetMessage.class) {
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
