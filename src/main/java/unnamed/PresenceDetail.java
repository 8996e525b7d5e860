/*
 * Message type that carries a RealtimeRow, a PresenceSettingsRecord and a bit field, and is
 * registered with Codec through a single shared default instance. Its method a answers Codec's
 * numbered requests: initialization status, message info, a new instance, a builder, the default
 * instance, and a parser created on first use.
 */
package unnamed;

public final class PresenceDetail extends Codec implements MessageLiteOrBuilder {
    public static final PresenceDetail DEFAULT_INSTANCE = new PresenceDetail();
    private static volatile Parser parser;
    public RealtimeRow detail;
    public int bitField;
    public PresenceSettingsRecord presenceRecord;

    static {
        // This runs once when the class loads, after the field initializer has already built
        // DEFAULT_INSTANCE.
        Codec.registerDefaultInstance(PresenceDetail.class, DEFAULT_INSTANCE);
    }

    private PresenceDetail() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // The request number is shifted down by one. So 1 gives byte 1, 3 gives message info, 4 a
        // new instance, 5 a builder, 6 the default instance and 7 the parser, while 2 and unknown
        // numbers give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PresenceDetail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field means racing threads still create
                // only one DefaultParser.
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (PresenceDetail.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
