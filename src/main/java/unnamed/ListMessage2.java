package unnamed;

public final class ListMessage2 extends tox implements tqg {
    public tpg raw_ = tqo.b;

    public static final ListMessage2 DEFAULT_INSTANCE = new ListMessage2();

    static {
        tox.q(ListMessage2.class, DEFAULT_INSTANCE);
    }

    private ListMessage2() {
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
                        ItemMessage.class,
                };
                return r(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new ListMessage2();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 6:
                tql tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (ListMessage2.class) {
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
