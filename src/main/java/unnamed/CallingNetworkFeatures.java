package unnamed;

/**
 * The calling networks a call used: the numbers of its network types, laid out as in
 * NetworkTypeList (whose converter reads them back as NetworkType values).
 */
public final class CallingNetworkFeatures extends Codec implements MessageLiteOrBuilder {
    public static final CallingNetworkFeatures DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /** The numbers of the network types the call used, as in NetworkTypeList. */
    public ProtoList networkTypes = ProtoArrayList.EMPTY;

    static {
        CallingNetworkFeatures instance0 = new CallingNetworkFeatures();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallingNetworkFeatures.class, instance0);
    }

    private CallingNetworkFeatures() {
    }

    /** Marks that the call went over Wi-Fi. */
    public static void addWifiInfo(CallingNetworkFeatures features) {
        add(features, NetworkType.WIFI);
    }

    /** Marks that the call went over LTE. */
    public static void addLteInfo(CallingNetworkFeatures features) {
        add(features, NetworkType.LTE);
    }

    /** Marks that the call used HD+ audio. */
    public static void addHdPlusInfo(CallingNetworkFeatures features) {
        add(features, NetworkType.HD_PLUS);
    }

    private static void add(CallingNetworkFeatures features, NetworkType type) {
        if (!features.networkTypes.isModifiable()) {
            features.networkTypes = Codec.mutableCopy(features.networkTypes);
        }
        features.networkTypes.add(type.getNumber());
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallingNetworkFeatures();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallingNetworkFeatures.class) {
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
