package unnamed;

public final class ContentSettings extends tox implements tqg {
    private ContentSettings() {
    }

    public static final ContentSettings defaultInstance;
    static {
        ContentSettings defaultInstance2 = new ContentSettings();
        defaultInstance = defaultInstance2;
        tox.q(ContentSettings.class, defaultInstance2);
    }

    public int count;
    public boolean enabled;
    public int mode;
    private static volatile tql parser;

    @Override
    protected final Object a(int method, Object arg) {
                int index = method - 1;
        if (index != 0) {
                        if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            tql parser1 = parser;
                            if (parser1 == null) {
                                synchronized (ContentSettings.class) {
                                    parser1 = parser;
                                    if (parser1 == null) {
                                        parser1 = new tot(defaultInstance);
                                        parser = parser1;
                                    }
                                }
                            }
                            return parser1;
                        }
                        return defaultInstance;
                    }
                    return new tos(defaultInstance);
                }
                return new ContentSettings();
            }
            Object[] objects = {"", "", "", ContentType.getVerifier()};
            return tox.r(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
