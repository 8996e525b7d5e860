package unnamed;

public final class SettingsMessage2 extends tox implements tqg {
    public StyleMessage nested_;
    public tpg blob_ = tqo.b;
    private int bitField0_;

    private SettingsMessage2() {
    }

    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();

    static {
        tox.q(SettingsMessage2.class, DEFAULT_INSTANCE);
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
                        ModuleMessage.class,
                        "",
                };
                return r(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 6:
                tql tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (SettingsMessage2.class) {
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
