package unnamed;

public final class SpamSignalList extends tox implements tqg {
    private volatile static tql parser = null;
    public static final tpd statusConverter = new ResponseStatusConverter();
    public static final SpamSignalList defaultInstance = new SpamSignalList();
    public tpc items = toy.b;

    static {
        tox.q(SpamSignalList.class, defaultInstance);
    }

    private SpamSignalList() {
        tnv empty = tnv.b;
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
                return new SpamSignalList();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = SpamSignalList.parser;
                if (parser == null) {
                    synchronized (SpamSignalList.class) {
                        parser = SpamSignalList.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            SpamSignalList.parser = parser;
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
