package unnamed;

public final class PairMessage extends tox implements tqg {
    private volatile static tql parser = null;
    public static final PairMessage defaultInstance = new PairMessage();
    public tpg first = tqo.b;
    public tpg second = tqo.b;

    static {
        tox.q(PairMessage.class, defaultInstance);
    }

    private PairMessage() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", ""};
                return tox.r(defaultInstance, "", messageInfo);
            }
            case 4:
                return new PairMessage();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = PairMessage.parser;
                if (parser == null) {
                    synchronized (PairMessage.class) {
                        parser = PairMessage.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            PairMessage.parser = parser;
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
