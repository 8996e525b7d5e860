/*
 * Describes a message with width, height and a children list to Codec through the dispatch method
 * a; the info array handed to Codec names GroupSpec as its only class. The static block registers
 * DEFAULT_INSTANCE once the class loads.
 */
package unnamed;

public final class ContainerSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContainerSpec DEFAULT_INSTANCE = new ContainerSpec();
    public int width;
    public int height;
    /**
     * Begins as the shared ProtoArrayList.EMPTY instead of a list per instance.
     */
    public ProtoList children = ProtoArrayList.EMPTY;

    private ContainerSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", GroupSpec.class, ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new ContainerSpec();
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
        Parser parser = PARSER;
        if (parser != null) return parser;
        // Locks on the class object and rereads PARSER inside, so only one parser is made even
        // when threads race here.
        Class<ContainerSpec> lock = ContainerSpec.class;
        synchronized (lock) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(ContainerSpec.class, DEFAULT_INSTANCE);
    }
}
