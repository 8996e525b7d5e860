package unnamed;

/** A protocol message (bitField0, capability1, capability2, capability3, capability4, capability5, capability6, capability7, capability8, capability9, capability10, capability11, capability12, capability13, capability14, capability15, capability16, capability17, capability18, property1, property2, property3, property4, property5, property6, property7, property8, property9). */
public final class CallFlags extends Codec implements MessageLiteOrBuilder {
    public static final CallFlags DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public boolean capability1;
    public boolean capability2;
    public boolean capability3;
    public boolean capability4;
    public boolean capability5;
    public boolean capability6;
    public boolean capability7;
    public boolean capability8;
    public boolean capability9;
    public boolean capability10;
    public boolean capability11;
    public boolean capability12;
    public boolean capability13;
    public boolean capability14;
    public boolean capability15;
    public boolean capability16;
    public boolean capability17;
    public boolean capability18;
    public boolean property1;
    public boolean property2;
    public boolean property3;
    public boolean property4;
    public boolean property5;
    public boolean property6;
    public boolean property7;
    public boolean property8;
    public boolean property9;

    static {
        CallFlags instance0 = new CallFlags();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallFlags.class, instance0);
    }

    private CallFlags() {
    }

    /**
     * The value of the int enum that a call flag field stores as {@code number}: the number plus
     * one, or 0 for none, as the other int enums here do.
     */
    public static int getFlag(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CallFlags();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallFlags.class) {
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
