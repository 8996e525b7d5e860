package unnamed;

public final class ScreenMessage2 extends tox implements tqg {
    private ScreenMessage2() {
    }

    public static final ScreenMessage2 DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        ScreenMessage2 defaultInstance = DEFAULT_INSTANCE = new ScreenMessage2();
        tox.q(ScreenMessage2.class, defaultInstance);
    }
    public int id;
    public SizeMessage3 dimensions;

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
            return new ScreenMessage2();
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
            synchronized (ScreenMessage2.class) {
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
