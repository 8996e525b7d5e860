/*
 * Message type holding one repeated field, entries_, whose message info names EntryList.class; the
 * a(int, Object) dispatch supplies the default, new instances, a builder and a lazily made parser.
 */
package unnamed;

public final class EntryHolder extends Codec implements MessageLiteOrBuilder {
    public static final EntryHolder defaultInstance = new EntryHolder();
    /**
     * Shares ProtoArrayList.EMPTY across instances until a list is assigned.
     */
    public ProtoList entries_ = ProtoArrayList.EMPTY;
    private static volatile Parser PARSER;

    private EntryHolder() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", EntryList.class});
            case 3:
                return new EntryHolder();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Built on first request only; the second null check under the lock stops two
                // threads both storing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EntryHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        Codec.registerDefaultInstance(EntryHolder.class, defaultInstance);
    }
}
