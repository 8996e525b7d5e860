package unnamed;

public final class EmptyRequest extends tox implements tqg {
    public static final EmptyRequest defaultInstance = new EmptyRequest();
    private static volatile tql PARSER;

    private EmptyRequest() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(defaultInstance, "", null);
            case 3:
                return new EmptyRequest();
            case 4:
                return new tos(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest.class) {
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
        tox.q(EmptyRequest.class, defaultInstance);
    }
}
