package unnamed;

/** A protocol message (networkTypes_, networkTypeConverter). */
public final class CarrierInfo extends Codec implements MessageLiteOrBuilder {
    public static final CarrierInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList networkTypes_;
    public int networkTypeConverter;

    static {
        CarrierInfo instance0 = new CarrierInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CarrierInfo.class, instance0);
    }

    private CarrierInfo() {
        networkTypes_ = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CarrierInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierInfo.class) {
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
