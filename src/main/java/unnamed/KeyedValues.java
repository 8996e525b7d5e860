package unnamed;

public final class KeyedValues extends tox implements tqg {
    private volatile static tql parser = null;
    public static final KeyedValues defaultInstance = new KeyedValues();
    public long startTime;
    public long endTime;
    public long updatedTime;
    public String key = "";
    public tpg values = tqo.b;
    public String label = "";

    static {
        tox.q(KeyedValues.class, defaultInstance);
    }

    private KeyedValues() {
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
                return new KeyedValues();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = KeyedValues.parser;
                if (parser == null) {
                    synchronized (KeyedValues.class) {
                        parser = KeyedValues.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            KeyedValues.parser = parser;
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
