package unnamed;

public final class TrackerMessage extends tox implements tqg {
    private TrackerMessage() {
    }

    public static final TrackerMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        TrackerMessage defaultInstance = DEFAULT_INSTANCE = new TrackerMessage();
        tox.q(TrackerMessage.class, defaultInstance);
    }
    public int flags;
    public ContactMessage info;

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
            return new TrackerMessage();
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
            synchronized (TrackerMessage.class) {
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
