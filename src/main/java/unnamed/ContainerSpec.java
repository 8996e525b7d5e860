package unnamed;

public final class ContainerSpec extends ProtoLists
implements MessageLite2 {
    private static volatile Parser PARSER;
    public static final ContainerSpec DEFAULT_INSTANCE = new ContainerSpec();
    public int width;
    public int height;
    public ProtoList2 children = ByteStrings2.EMPTY;

    private ContainerSpec() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", GroupSpec.class, ""};
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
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
        Class<ContainerSpec> lock = ContainerSpec.class;
        synchronized (lock) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        ProtoLists.registerDefaultInstance(ContainerSpec.class, DEFAULT_INSTANCE);
    }
}
