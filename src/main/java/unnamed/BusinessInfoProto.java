/*
 * Describes one cached business: presence bits, a list of feature values, a business name and a
 * business id. The shared DEFAULT_INSTANCE is registered with Codec at class load. The dispatch
 * method a supplies instances, builders, message info and a lazily built parser, with feature
 * values checked through Feature's verifier. FEATURE_CONVERTER maps stored integers back to
 * Feature constants.
 */
package unnamed;

public final class BusinessInfoProto extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    /**
     * Unknown feature numbers convert to UNKNOWN_FEATURE rather than null.
     */
    public static final ObjectConverter FEATURE_CONVERTER = new FeatureTypeConverter();
    public static final BusinessInfoProto DEFAULT_INSTANCE = new BusinessInfoProto();
    public int flags;
    public ProtoList features = ProtoArrayList.EMPTY;
    public String businessName = "";
    public String businessId = "";

    static {
        Codec.registerDefaultInstance(BusinessInfoProto.class, DEFAULT_INSTANCE);
    }

    private BusinessInfoProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", Feature.getVerifier(), "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BusinessInfoProto();
            case 4:
                obj2 = new MessageBuilder(DEFAULT_INSTANCE);
                return obj2;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER, so at most one DefaultParser
                    // is created even under concurrent first use.
                    synchronized (BusinessInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                obj2 = parser;
                return obj2;
            default:
                return null;
        }
    }
}
