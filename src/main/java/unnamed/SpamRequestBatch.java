package unnamed;

public final class SpamRequestBatch extends tox implements tqg {
    private volatile static tql parser = null;
    public static final SpamRequestBatch defaultInstance = new SpamRequestBatch();
    public String name = "";
    public tpg tags = tqo.b;

    static {
        tox.q(SpamRequestBatch.class, defaultInstance);
    }

    private SpamRequestBatch() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", IdentifiedValues.class};
                return tox.r(defaultInstance, "", messageInfo);
            }
            case 4:
                return new SpamRequestBatch();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = SpamRequestBatch.parser;
                if (parser == null) {
                    synchronized (SpamRequestBatch.class) {
                        parser = SpamRequestBatch.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            SpamRequestBatch.parser = parser;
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
