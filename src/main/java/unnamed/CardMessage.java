package unnamed;

public final class CardMessage extends tox implements tqg {
    private CardMessage() {
    }

    public static final CardMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        CardMessage defaultInstance = DEFAULT_INSTANCE = new CardMessage();
        tox.q(CardMessage.class, defaultInstance);
    }
    public int style;
    public TrackerMessage action;
    public SheetMessage content;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", ""};
            return tox.r(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new CardMessage();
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
            synchronized (CardMessage.class) {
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
