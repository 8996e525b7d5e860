/*
 * Message of call-log fields (times, duration, size, flags such as isRead and isVoicemail, and
 * strings such as number and countryIso); a dispatcher method supplies instances, builders, the
 * schema and a shared parser to the runtime.
 */
package unnamed;

public final class CallLogEntry2 extends Codec implements MessageLiteOrBuilder {
    public static final CallLogEntry2 DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public int bitField0;
    public long dateMillis;
    public int durationSeconds;
    public long sizeBytes;
    public boolean isIncoming;
    public boolean isRead;
    public boolean isVoicemail;
    public long timestampMillis;
    /**
     * String fields start as empty strings, not null, on every fresh instance.
     */
    public String callType = "";
    public String cachedName = "";
    public String countryIso = "";
    public String geocodedLocation = "";
    public String number = "";
    public String transcription = "";
    public boolean isFavorite;
    
    static {
        CallLogEntry2 instance = new CallLogEntry2();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(CallLogEntry2.class, instance);
    }
    
    /**
     * Private, so inside this class new instances come only from the static block and dispatcher
     * code 4.
     */
    private CallLogEntry2() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        // Codes shift down by one: 1 returns byte 1, 3 the schema, 4 a new instance, 5 a builder,
        // 6 the default instance, 7 the parser; 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new CallLogEntry2();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // PARSER is volatile and read again under the class lock, so callers racing on the
                // first request end up sharing one DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class targetClass;
                    targetClass = CallLogEntry2.class;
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
