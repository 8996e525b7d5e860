/*
 * Defines a message with a flag, an int level, a nested IconSpec, two repeated lists and presence
 * bits. Its dispatch method gives the Codec machinery a schema that names ColorSpec and
 * CalendarSpec, and also new instances, builders, the default and a cached parser.
 */
package unnamed;

public final class StyleMessage extends Codec implements MessageLiteOrBuilder {
    public boolean enabled_;
    public int level_;
    /**
     * Stays null until set, and the bits in bitField0_ record its presence for the codec.
     */
    public IconSpec detail_;
    /**
     * Both lists start as the shared empty list. The element classes in the schema decide what the
     * codec builds into them.
     */
    public ProtoList tag_ = ProtoArrayList.EMPTY;
    public ProtoList data_ = ProtoArrayList.EMPTY;
    public int bitField0_;
    public static final StyleMessage DEFAULT_INSTANCE = new StyleMessage();

    static {
        Codec.registerDefaultInstance(StyleMessage.class, DEFAULT_INSTANCE);
    }

    private StyleMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // Entries follow the field order. The two classes in this array supply the message
                // types for the entries they follow.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        "",
                        "",
                        ColorSpec.class,
                        "",
                        "",
                        CalendarSpec.class,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new StyleMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // Uses cachedParserHolder instead of a field named parser, with the same
                // double-checked locking, so only one parser is ever stored.
                Parser tmpPp = cachedParserHolder;
                if (tmpPp == null) {
                    synchronized (StyleMessage.class) {
                        tmpPp = cachedParserHolder;
                        if (tmpPp == null)
                            cachedParserHolder = tmpPp = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
                return tmpPp;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static volatile Parser cachedParserHolder;
}
