/*
 * Protocol-buffer style message describing a model: its name and an optional ConfidenceConfig. As
 * with ConfidenceConfig, one default instance is registered with Codec at class load. The a method
 * answers Codec's numbered requests and also records the memoized initialization byte.
 */
package unnamed;

public final class ModelConfig extends Codec implements MessageLiteOrBuilder {
    public static final ModelConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public ConfidenceConfig confidenceConfig_;
    private byte memoizedIsInitialized;
    private String modelName_;

    static {
        ModelConfig modelConfig = new ModelConfig();
        DEFAULT_INSTANCE = modelConfig;
        Codec.registerDefaultInstance(ModelConfig.class, modelConfig);
    }

    private ModelConfig() {
        // Starts at 2, and request 1 returns this byte; any request not handled below, such as 2,
        // sets it to 1 when instance is non-null and to 0 when it is null.
        memoizedIsInitialized = (byte) 2;
        modelName_ = "";
    }

    @Override
    protected final Object a(int ctx, Object instance) {
        int i = ctx - 1;
        if (i == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        if (i == 2) {
            Object[] objArr = {"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (i == 3) {
            return new ModelConfig();
        }
        if (i == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            byte b = 1;
            if (instance == null) {
                b = 0;
            }
            memoizedIsInitialized = b;
            return null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ModelConfig.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
