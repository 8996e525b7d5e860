package unnamed;

public final class SpamEventDetails extends tox implements tqg {
    private volatile static tql parser = null;
    public static final SpamEventDetails defaultInstance = new SpamEventDetails();
    public long durationMillis;
    public int priority;
    public long timestamp;
    public String id = "";
    public String title = "";
    public String body = "";

    static {
        tox.q(SpamEventDetails.class, defaultInstance);
    }

    private SpamEventDetails() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", "", "", "", ""};
                return tox.r(defaultInstance, "", messageInfo);
            }
            case 4:
                return new SpamEventDetails();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = SpamEventDetails.parser;
                if (parser == null) {
                    synchronized (SpamEventDetails.class) {
                        parser = SpamEventDetails.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            SpamEventDetails.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
