/*
 * Message class with a start and an end long, a nested EntryValue detail and a list of entries.
 * Its a(kind, arg) switch serves the Codec requests in the same way as the other message classes
 * here, and the parser is created once, on demand.
 */
package unnamed;

public final class RangedEntries extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final RangedEntries defaultInstance = new RangedEntries();
    public long start;
    public long end;
    /**
     * Unlike the list field, detail has no initializer, so it is null on a fresh message until it
     * is set.
     */
    public EntryValue detail;
    public ProtoList entries = ProtoArrayList.EMPTY;

    static {
        Codec.registerDefaultInstance(RangedEntries.class, defaultInstance);
    }

    private RangedEntries() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", "", ""};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new RangedEntries();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                // Double-checked lazy initialization of the shared parser, using the volatile
                // field.
                Parser parser = RangedEntries.parser;
                if (parser == null) {
                    synchronized (RangedEntries.class) {
                        parser = RangedEntries.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            RangedEntries.parser = parser;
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
