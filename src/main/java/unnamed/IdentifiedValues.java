package unnamed;

public final class IdentifiedValues extends tox implements tqg {
    private volatile static tql parser = null;
    public static final IdentifiedValues defaultInstance = new IdentifiedValues();
    public String identifier = "";
    public tpb values = too.b;

    static {
        tox.q(IdentifiedValues.class, defaultInstance);
    }

    private IdentifiedValues() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", ""};
                return tox.r(defaultInstance, "", messageInfo);
            }
            case 4:
                return new IdentifiedValues();
            case 5:
                return new tos(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                tql parser = IdentifiedValues.parser;
                if (parser == null) {
                    synchronized (IdentifiedValues.class) {
                        parser = IdentifiedValues.parser;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            IdentifiedValues.parser = parser;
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
