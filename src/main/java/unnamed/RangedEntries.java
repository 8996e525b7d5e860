package unnamed;

public final class RangedEntries extends tox implements tqg {
    private volatile static tql parser = null;
    public static final RangedEntries defaultInstance = new RangedEntries();
    public long start;
    public long end;
    public EntryValue detail;
    public tpg entries = tqo.b;

    static {
        tox.q(RangedEntries.class, defaultInstance);
    }

    private RangedEntries() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", "", ""};
                return tox.r(defaultInstance, "", messageInfo);
            }
            case 4:
                return new RangedEntries();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = RangedEntries.parser;
                if (parser == null) {
                    synchronized (RangedEntries.class) {
                        parser = RangedEntries.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            RangedEntries.parser = parser;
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
