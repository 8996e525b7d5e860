/*
 * A protocol message holding metadata, a region list and a list of items. Its default instance is
 * built and registered with Codec when the class loads, and Codec gets that default, new
 * instances, builders and the parser through a(), by method number.
 */
package unnamed;

/** A protocol message with no fields that the app reads. */
public final class GetPromosRequest extends Codec implements MessageLiteOrBuilder {
    public static final GetPromosRequest DEFAULT_INSTANCE;
    /**
     * The same object as DEFAULT_INSTANCE, under a second name.
     */
    public static final GetPromosRequest defaultInstance;
    private static volatile Parser PARSER;
    public MetadataEntry metadata;
    public RegionList regions;
    /** The items asked for (FetchItem messages). */
    public ProtoList items = ProtoArrayList.EMPTY;

    static {
        GetPromosRequest instance0 = new GetPromosRequest();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(GetPromosRequest.class, instance0);
    }

    private GetPromosRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetPromosRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily. PARSER is volatile and is read again under the class
                // lock, so threads racing here still create and publish only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetPromosRequest.class) {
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
