package unnamed;

public final class CountMessage extends tox implements tqg {
    private volatile static tql parser = null;
    public static final CountMessage defaultInstance = new CountMessage();
    public int count;

    static {
        tox.q(CountMessage.class, defaultInstance);
    }

    private CountMessage() {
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
                return new CountMessage();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = CountMessage.parser;
                if (parser == null) {
                    synchronized (CountMessage.class) {
                        parser = CountMessage.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            CountMessage.parser = parser;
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
