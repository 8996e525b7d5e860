package unnamed;

public final class PagedLabel extends tox implements tqg {
    private static volatile tql parser = null;
    public static final PagedLabel defaultInstance = new PagedLabel();
    public int count;
    public int offset;
    public String label = "";

    static {
        tox.q(PagedLabel.class, defaultInstance);
    }

    private PagedLabel() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", ""};
                return tox.r(defaultInstance, "", messageInfo);
            }
            case 4:
                return new PagedLabel();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = PagedLabel.parser;
                if (parser == null) {
                    synchronized (PagedLabel.class) {
                        parser = PagedLabel.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            PagedLabel.parser = parser;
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
