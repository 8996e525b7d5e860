package unnamed;

public final class EmptyMessage extends tox
        implements tqg {
    private EmptyMessage() {
    }

    public static final EmptyMessage defaultInstance;

    private static volatile tql parser;
    public tpg unknownFields;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        "",
                        StringPairMessage.class,
                };
                return tox.r(defaultInstance, "", objects);
            case 4:
                return new EmptyMessage();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                tql parser1 = parser;
                if (parser1 == null) {
                    synchronized (EmptyMessage.class) {
                        parser1 = EmptyMessage.parser;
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
        EmptyMessage instance = new EmptyMessage();
        defaultInstance = instance;
        tox.q(EmptyMessage.class, defaultInstance);
    }

    {
        unknownFields = tqo.b;
    }
}
