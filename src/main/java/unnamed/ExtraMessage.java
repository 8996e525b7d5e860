package unnamed;

public final class ExtraMessage extends tox implements tqg {
    private ExtraMessage() {
        tqo emptyList = tqo.b;
        extras = tqo.b;
    }

    public static final ExtraMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        ExtraMessage defaultInstance = DEFAULT_INSTANCE = new ExtraMessage();
        tox.q(ExtraMessage.class, defaultInstance);
    }
    public tpg extras;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", PlaceMessage.class};
            return tox.r(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ExtraMessage();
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
            synchronized (ExtraMessage.class) {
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
