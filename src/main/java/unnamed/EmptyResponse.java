package unnamed;

public final class EmptyResponse extends tox implements tqg {
    public static final EmptyResponse defaultInstance = new EmptyResponse();
    private static volatile tql PARSER;

    private EmptyResponse() {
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
                return new EmptyResponse();
            case 4:
                return new tos(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyResponse.class) {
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
        tox.q(EmptyResponse.class, defaultInstance);
    }
}
