package unnamed;

public final class VerificationOptionsProto extends tox implements tqg {
    private static volatile tql PARSER;
    public static final VerificationOptionsProto DEFAULT_INSTANCE;
    public boolean enabled;
    public int count;
    public int limit;

    static {
        DEFAULT_INSTANCE = new VerificationOptionsProto();
        tox.q(VerificationOptionsProto.class, VerificationOptionsProto.DEFAULT_INSTANCE);
    }

    private VerificationOptionsProto() {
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
                return tox.r(VerificationOptionsProto.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new VerificationOptionsProto();
            }
            case 4: {
                return new tos(VerificationOptionsProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return VerificationOptionsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                final tql parser = VerificationOptionsProto.PARSER;
                if (parser == null) {
                    synchronized (VerificationOptionsProto.class) {
                        final tql parser2 = VerificationOptionsProto.PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        final tql defaultParser = new tot(VerificationOptionsProto.DEFAULT_INSTANCE);
                        VerificationOptionsProto.PARSER = defaultParser;
                        return defaultParser;
                    }
                }
                return parser;
            }
        }
    }
}
