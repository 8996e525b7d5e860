/*
 * Declares a message with channel, sample-rate, encoder, enable, flag and frame-size fields;
 * sampleRate starts at 8000.0 and the rest at their Java defaults. Method a hands out its info,
 * new instances, a builder, the default instance and a parser cached on first use, and it also
 * reads and writes the memoized initialization byte.
 */
package unnamed;

public final class AudioMessage extends Codec
        implements MessageLiteOrBuilder {
    public int channels;
    public float sampleRate;
    private OptionsMessage encoder;
    public boolean enabled;
    private int flags;
    public int frameSize;
    /**
     * Starts at 2, a value that method a never writes, since a stores only 0 or 1. So 2 shows that
     * nothing has been stored yet; default then stores 0 for a null arg1 and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    private AudioMessage() {
        sampleRate = 8000.0F;
        ProtoArrayList defaultValue = ProtoArrayList.EMPTY;
        ProtoArrayList empty = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AudioMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (AudioMessage.class) {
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

    public static final AudioMessage DEFAULT_INSTANCE =  new AudioMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(AudioMessage.class, DEFAULT_INSTANCE);
    }
}
