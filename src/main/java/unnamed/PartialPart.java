/*
 * Holds one string field, text, and answers the message runtime's requests in a() by number: a
 * marker byte, message info, a new instance, a builder, the default instance, or a parser created
 * once. The default instance is built and registered in the static block.
 */
package unnamed;

/** A protocol message (text): one part of a partial speech recognition result. */
public final class PartialPart extends Codec implements MessageLiteOrBuilder {
    public static final PartialPart DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String text;

    static {
        PartialPart instance0 = new PartialPart();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PartialPart.class, instance0);
    }

    private PartialPart() {
        // Starts text as empty rather than null, so an unset field reads as an empty string.
        text = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new PartialPart();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once a parser exists, the volatile read skips the lock; the recheck under the
                // lock stops two threads each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartialPart.class) {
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
