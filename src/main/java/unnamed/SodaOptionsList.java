package unnamed;

public final class SodaOptionsList extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SodaOptionsList DEFAULT_INSTANCE;
    public ProtoList a = ProtoArrayList.EMPTY;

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
                return Codec.newMessageInfo(SodaOptionsList.DEFAULT_INSTANCE, "", new Object[] { "", SodaOptions.class });
            }
            case 3: {
                return new SodaOptionsList();
            }
            case 4: {
                return new MessageBuilder(SodaOptionsList.DEFAULT_INSTANCE);
            }
            case 5: {
                return SodaOptionsList.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = SodaOptionsList.PARSER;
                if (parser == null) {
                    synchronized (SodaOptionsList.class) {
                        parser = SodaOptionsList.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(SodaOptionsList.DEFAULT_INSTANCE);
                            SodaOptionsList.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public final void ensureConfigsMutable() {
        ProtoList smartList = this.a;
        if (!smartList.isModifiable()) {
            this.a = Codec.mutableCopy(smartList);
        }
    }
}
