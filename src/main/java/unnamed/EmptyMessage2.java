/*
 * Describes a message with no fields to Codec through the dispatch method a, which still serves
 * instances, builders, the default instance and a parser made once; the static block registers
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class EmptyMessage2 extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();

    private EmptyMessage2() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Passes null instead of an object array, since there are no field entries to
                // describe.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new EmptyMessage2();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                return null;
            }
        }
        // Double-checked: the volatile read here avoids the lock after the first parser exists.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = EmptyMessage2.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
    }
}
