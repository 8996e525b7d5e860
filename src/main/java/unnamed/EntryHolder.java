package unnamed;

public final class EntryHolder extends tox implements tqg {
    public static final EntryHolder defaultInstance = new EntryHolder();
    public tpg entries_ = tqo.b;
    private static volatile tql PARSER;

    private EntryHolder() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(defaultInstance, "", new Object[]{"", EntryList.class});
            case 3:
                return new EntryHolder();
            case 4:
                return new tos(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (EntryHolder.class) {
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
        tox.q(EntryHolder.class, defaultInstance);
    }
}
