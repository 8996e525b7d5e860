/*
 * Message describing one phone account: label, highlightColor, hasCapabilities and an
 * accountHandle of type CallFeedbackInfo, with bitField0 bits 1, 2, 4 and 8 marking which ones
 * PhoneAccountCache and PhoneAccountInfoSetter have set.
 */
package unnamed;

public final class PhoneAccountInfo extends Codec implements MessageLiteOrBuilder {
    public static final PhoneAccountInfo DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public int bitField0;
    public CallFeedbackInfo accountHandle;
    public boolean hasCapabilities;
    public int highlightColor;
    public String label = "";
    
    static {
        // Created and registered at class load; PhoneAccountCache starts its builders from this
        // DEFAULT_INSTANCE.
        PhoneAccountInfo instance = new PhoneAccountInfo();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(PhoneAccountInfo.class, instance);
    }
    
    private PhoneAccountInfo() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; 2 and others give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new PhoneAccountInfo();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class targetClass;
                    targetClass = PhoneAccountInfo.class;
                    synchronized (targetClass) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
