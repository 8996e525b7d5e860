package unnamed;

public final class PositionMessage extends tox implements tqg {
    private PositionMessage() {
        text = "";
    }

    public static final PositionMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        PositionMessage defaultInstance = DEFAULT_INSTANCE = new PositionMessage();
        tox.q(PositionMessage.class, defaultInstance);
    }
    public String text;
    public int line;
    public int column;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", NonZeroResultFilter.INSTANCE, ""};
            return tox.r(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new PositionMessage();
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
            synchronized (PositionMessage.class) {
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
