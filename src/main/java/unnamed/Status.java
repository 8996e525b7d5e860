package unnamed;

public final class Status extends tox implements
        tqg {
    private Status() {
        tqo emptyList = tqo.b;
    }

    public static final Status defaultInstance;

    public int code;
    public long timestamp;
    public MediaConfig details;

    private static volatile tql parser;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                return tox.r(defaultInstance, "", objects);
            case 4:
                return new Status();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                tql parser1 = parser;
                if (parser1 == null) {
                    synchronized (Status.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 =
                                    new tot(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                return null;
        }
    }

    static {
        Status instance = new Status();
        defaultInstance = instance;
        tox.q(Status.class, defaultInstance);
    }
}
