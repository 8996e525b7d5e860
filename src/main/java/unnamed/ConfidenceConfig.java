/*
 * Protocol-buffer style message holding the confidence settings for transcription: a confidence
 * threshold, minimum result and repeat counts, and a non-speech threshold. One default instance is
 * built and registered with Codec at class load. The a method answers Codec's numbered requests
 * with an initialized flag, message info, a new instance, a builder, the default instance, or a
 * lazily created shared parser.
 */
package unnamed;

public final class ConfidenceConfig extends Codec implements MessageLiteOrBuilder {
    public static final ConfidenceConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public float confidenceThreshold_;
    public int minRepeatCount;
    public int minResultCount;
    public float nonSpeechThreshold;

    static {
        ConfidenceConfig confidenceConfig = new ConfidenceConfig();
        DEFAULT_INSTANCE = confidenceConfig;
        Codec.registerDefaultInstance(ConfidenceConfig.class, confidenceConfig);
    }

    /**
     * Defaults used when a model config has no confidence section: threshold 0.7, 5 results and 10
     * repeats, while the non-speech threshold stays 0.
     */
    private ConfidenceConfig() {
        confidenceThreshold_ = (float) 0.7;
        minResultCount = 5;
        minRepeatCount = 10;
    }

    @Override
    protected final Object a(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", "", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ConfidenceConfig();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking on the volatile field builds a single DefaultParser for
                // the class, even when several threads ask at the same time.
                Parser preParsePtr = PARSER;
                if (preParsePtr == null) {
                    synchronized (ConfidenceConfig.class) {
                        preParsePtr = PARSER;
                        if (preParsePtr == null) {
                            preParsePtr = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = preParsePtr;
                        }
                    }
                }
                return preParsePtr;
        }
        return null;
    }
}
