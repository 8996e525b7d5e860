package unnamed;

public final class StringMessage
        extends tox implements tqg {
    private StringMessage() {
    }

    public static final StringMessage defaultInstance;
    public tpg unknownFields;

    private static volatile tql parser;

    @Override
    protected final Object a(int methodToInvoke,
                             Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        "",
                };
                return tox.r(defaultInstance, "", objects);
            case 4:
                return new StringMessage();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                tql parser1 = parser;
                if (parser1 == null) {
                    synchronized (StringMessage.class) {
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
        StringMessage instance = new StringMessage();
        defaultInstance = instance;
        tox.q(StringMessage.class, defaultInstance);
    }

    {
        unknownFields = tqo.b;
    }
}
