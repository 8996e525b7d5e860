package unnamed;

public final class ActionEventMessage extends tox implements tqg {
    public int status_;
    public int index_;
    public tpc label_ = toy.b;

    public static final ActionEventMessage DEFAULT_INSTANCE = new ActionEventMessage();

    static {
        tox.q(ActionEventMessage.class, DEFAULT_INSTANCE);
    }

    private ActionEventMessage() {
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
                        ActionSource.internalValidator(),
                };
                return r(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new ActionEventMessage();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 6:
                tql tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (ActionEventMessage.class) {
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
