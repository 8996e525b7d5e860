package unnamed;

public final class TextMessage extends tox implements tqg {
    public String text_ = "";
    public int source_;

    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();

    static {
        tox.q(TextMessage.class, DEFAULT_INSTANCE);
    }

    private TextMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                };
                return r(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new TextMessage();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 6:
                tql tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (TextMessage.class) {
                        tmpPp = parser;
                        if (tmpPp == null)
                            parser = tmpPp = new tot(DEFAULT_INSTANCE);
                    }
                }
                return tmpPp;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static volatile tql parser;
}
