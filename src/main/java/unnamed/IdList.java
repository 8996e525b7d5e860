package unnamed;

public final class IdList extends tox implements tqg {
    private volatile static tql parser = null;
    public static final IdList defaultInstance = new IdList();
    public tpg ids = tqo.b;

    static {
        tox.q(IdList.class, defaultInstance);
    }

    private IdList() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {""};
                return tox.r(defaultInstance, "", messageInfo);
            }
            case 4:
                return new IdList();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = IdList.parser;
                if (parser == null) {
                    synchronized (IdList.class) {
                        parser = IdList.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            IdList.parser = parser;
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
