/*
 * Protocol-buffer style message that wraps a list of SodaOptions. It uses the same request-code
 * dispatch as SodaOptions for instances, builders, schema and a lazily created shared parser. Its
 * list starts as a shared empty list and is copied before it can be changed.
 */
package unnamed;

public final class SodaOptionsList extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SodaOptionsList DEFAULT_INSTANCE;
    /**
     * The list starts as the shared unmodifiable empty list. Callers must call
     * ensureConfigsMutable before adding, so that shared list itself is never altered.
     */
    public ProtoList<SodaOptions> configs = ProtoArrayList.EMPTY;

    static {
        final SodaOptionsList defaultInstance = new SodaOptionsList();
        Codec.registerDefaultInstance(SodaOptionsList.class, DEFAULT_INSTANCE = defaultInstance);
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

    /**
     * The list is copied only while it is unmodifiable, so after the first call later calls keep
     * the same copy.
     */
    public final void ensureConfigsMutable() {
        ProtoList smartList = this.configs;
        if (!smartList.isModifiable()) {
            this.configs = Codec.mutableCopy(smartList);
        }
    }
}
