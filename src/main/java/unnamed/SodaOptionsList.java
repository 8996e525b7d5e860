package unnamed;

public final class SodaOptionsList extends tox implements tqg {
    private static volatile tql PARSER;
    public static final SodaOptionsList DEFAULT_INSTANCE;
    public tpg a = tqo.b;

    static {
        final SodaOptionsList defaultInstance = new SodaOptionsList();
        (DEFAULT_INSTANCE = defaultInstance).q(SodaOptionsList.class, defaultInstance);
    }

    private SodaOptionsList() {
    }

    @Override
    protected final Object a(final int i, final Object o) {
        switch (i - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return tox.r(SodaOptionsList.DEFAULT_INSTANCE, "", new Object[] { "", SodaOptions.class });
            }
            case 3: {
                return new SodaOptionsList();
            }
            case 4: {
                return new tos(SodaOptionsList.DEFAULT_INSTANCE);
            }
            case 5: {
                return SodaOptionsList.DEFAULT_INSTANCE;
            }
            case 6: {
                tql parser = SodaOptionsList.PARSER;
                if (parser == null) {
                    synchronized (SodaOptionsList.class) {
                        parser = SodaOptionsList.PARSER;
                        if (parser == null) {
                            parser = new tot(SodaOptionsList.DEFAULT_INSTANCE);
                            SodaOptionsList.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public final void ensureConfigsMutable() {
        tpg smartList = this.a;
        if (!smartList.a()) {
            this.a = tox.z(smartList);
        }
    }
}
