package unnamed;

public final class ConsentStatusProto extends tox implements tqg {
    private static volatile tql PARSER;
    public static final ConsentStatusProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConsentStatusProto();
        tox.q(ConsentStatusProto.class, ConsentStatusProto.DEFAULT_INSTANCE);
    }

    private ConsentStatusProto() {
    }

    // Returns the object for the requested operation index.
    @Override
    protected final Object a(final int method, final Object argument) {
        final int ordinal = method - 1;
        switch (ordinal) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return tox.r(ConsentStatusProto.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new ConsentStatusProto();
            }
            case 4: {
                return new tos(ConsentStatusProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConsentStatusProto.DEFAULT_INSTANCE;
            }
            case 6: {
                final tql parser = ConsentStatusProto.PARSER;
                if (parser == null) {
                    synchronized (ConsentStatusProto.class) {
                        final tql parser2 = ConsentStatusProto.PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        final tql defaultParser = new tot(ConsentStatusProto.DEFAULT_INSTANCE);
                        ConsentStatusProto.PARSER = defaultParser;
                        return defaultParser;
                    }
                }
                return parser;
            }
        }
    }
}
