package unnamed;

public final class SyncTimestamp
        extends tox
        implements tqg {
    public static final SyncTimestamp DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public int version;
    public long timeMillis;

    static {
        SyncTimestamp syncTimestamp = new SyncTimestamp();
        DEFAULT_INSTANCE = syncTimestamp;
        tox.q(SyncTimestamp.class, syncTimestamp);
    }

    private SyncTimestamp() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SyncTimestamp();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (SyncTimestamp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tot(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 7:
                return null;
            default:
                return null;
        }
    }
}
