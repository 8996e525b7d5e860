package unnamed;

public final class EntryList extends tox implements tqg {
    public static final EntryList defaultInstance = new EntryList();
    public tpg configs = tqo.b;
    private static volatile tql PARSER;

    private EntryList() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(defaultInstance, "", new Object[]{"", ItemEntry.class});
            case 3:
                return new EntryList();
            case 4:
                return new tos(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (EntryList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        tox.q(EntryList.class, defaultInstance);
    }
}
