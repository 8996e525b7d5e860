/*
 * A message holding a repeated list of network type values, starting from the shared empty list.
 * It follows the same dispatch pattern as the other Codec messages. Its schema info pairs the
 * field with NetworkType's verifier, so list values are checked against NetworkType.forNumber.
 */
package unnamed;

public final class NetworkTypeList extends Codec implements MessageLiteOrBuilder {
    public static final ObjectConverter networkTypeConverter = new NetworkTypeConverter();
    public static final NetworkTypeList DEFAULT_INSTANCE;
    public ProtoList networkTypes;
    private static volatile Parser PARSER;

    private NetworkTypeList() {
        networkTypes = ProtoArrayList.EMPTY;
    }

    static {
        NetworkTypeList defaultInstance = new NetworkTypeList();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(NetworkTypeList.class, defaultInstance);
    }

    @Override
    protected final Object a(int i, Object other) {
        // Operation codes start at 1, so subtracting 1 maps them onto cases 0 to 6. Unknown codes
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", NetworkType.getVerifier()};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NetworkTypeList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read avoids locking once PARSER is
                // set, and the re-read under the class lock prevents creating a second parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkTypeList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
