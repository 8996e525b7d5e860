package unnamed;

public final class ResultMessage extends tox implements tqg {
    private ResultMessage() {
        tags = tqo.b;
        extras = tqo.b;
    }

    public static final ResultMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        ResultMessage defaultInstance = DEFAULT_INSTANCE = new ResultMessage();
        tox.q(ResultMessage.class, defaultInstance);
    }
    public ScreenMessage2 header;
    public CardMessage body;
    public RegionList footer;
    public tpg tags;
    public int status;
    public tpg extras;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", "", RangeMessage4.class, "", "", "", LinkMessage.class};
            return tox.r(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ResultMessage();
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
            synchronized (ResultMessage.class) {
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
