package unnamed;

public final class CounterMessage extends tox implements tqg {
    public String label_ = "";
    private int bitField0_;
    public int type_;

    public static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();

    static {
        tox.q(CounterMessage.class, DEFAULT_INSTANCE);
    }

    private CounterMessage() {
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
                        ActionType.internalValidator(),
                        "",
                };
                return r(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new CounterMessage();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 6:
                tql tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (CounterMessage.class) {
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
