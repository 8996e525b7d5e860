package unnamed;

public final class Range extends tox implements tqg {
    public static final Range defaultInstance = new Range();
    public int start_;
    public int end_;
    private int bitField0_;
    public tpg payloads_ = tqo.b;
    private static volatile tql PARSER;

    private Range() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(defaultInstance, "", new Object[]{"", "", "", "", Payload2.class});
            case 3:
                return new Range();
            case 4:
                return new tos(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        tox.q(Range.class, defaultInstance);
    }
}
