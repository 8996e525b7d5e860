package unnamed;

public final class StyleMessage extends tox implements tqg {
    public boolean enabled_;
    public int level_;
    public IconSpec detail_;
    public tpg tag_ = tqo.b;
    public tpg data_ = tqo.b;
    public int bitField0_;
    public static final StyleMessage DEFAULT_INSTANCE = new StyleMessage();

    static {
        tox.q(StyleMessage.class, DEFAULT_INSTANCE);
    }

    private StyleMessage() {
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
                        "",
                        "",
                        ColorSpec.class,
                        "",
                        "",
                        CalendarSpec.class,
                };
                return r(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new StyleMessage();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 6:
                tql tmpPp = cachedParserHolder;
                if (tmpPp == null) {
                    synchronized (StyleMessage.class) {
                        tmpPp = cachedParserHolder;
                        if (tmpPp == null)
                            cachedParserHolder = tmpPp = new tot(DEFAULT_INSTANCE);
                    }
                }
                return tmpPp;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static volatile tql cachedParserHolder;
}
