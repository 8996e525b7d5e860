package unnamed;

/** A protocol message (presenceBits, sampleOffset, score). */
public final class EmbeddingMatch extends Codec implements MessageLiteOrBuilder {
    public static final EmbeddingMatch DEFAULT_INSTANCE;
    public static final EmbeddingMatch defaultInstance;
    private static volatile Parser PARSER;
    public int presenceBits;
    public long sampleOffset;
    public int score;

    static {
        EmbeddingMatch instance0 = new EmbeddingMatch();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(EmbeddingMatch.class, instance0);
    }

    private EmbeddingMatch() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new EmbeddingMatch();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmbeddingMatch.class) {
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
