/*
 * Protocol-buffer style message holding recognizer options, including sample rate, timeout, buffer
 * size, encoding, channel count, result limit, a recording switch, language tag and model path. A
 * shared default instance is created and registered with Codec when the class loads. The dispatch
 * method a answers the runtime's requests for the initialization byte, the message schema, a new
 * instance, a builder, the default and a parser.
 */
package unnamed;

public final class SodaOptions extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SodaOptions DEFAULT_INSTANCE;
    public int sampleRate;
    public long timeoutMillis;
    public int bufferSize;
    public int encoding;
    public int channelCount;
    public int maxResults;
    public long i;
    public boolean enableAudioRecording;
    public String languageTag;
    public String modelPath;

    static {
        SodaOptions instance = new SodaOptions();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(SodaOptions.class, instance);
    }

    /**
     * Both text fields start as empty strings rather than null, so an unset field reads as empty.
     */
    private SodaOptions() {
        languageTag = "";
        modelPath = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object args) {
        // The request code is shifted down by one. Code 1 gives the byte 1, 3 the schema, 4 a new
        // message, 5 a builder, 6 the default and 7 the parser; code 2 and any unknown code give
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                "",
                                FirstEnumVerifier.INSTANCE,
                                "",
                                SecondEnumVerifier.INSTANCE,
                                "",
                                "",
                                "",
                                ""
                        });
            case 3:
                return new SodaOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER builds one parser lazily and
                // shares it. The second null check inside the lock stops two racing threads from
                // each creating their own.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SodaOptions.class) {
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
