/*
 * Message type with one ProtoList, callLogEntries, whose message info names ItemEntry.class;
 * instances, a MessageBuilder, the DefaultParser and that info all come out of the numbered a(int,
 * Object) dispatch.
 */
package unnamed;

public final class EntryList extends Codec implements MessageLiteOrBuilder {
    public static final EntryList defaultInstance = new EntryList();
    /**
     * Starts as the shared empty ProtoArrayList, not a per-instance list.
     */
    public ProtoList callLogEntries = ProtoArrayList.EMPTY;
    private static volatile Parser PARSER;

    private EntryList() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        // Dispatch on method - 1: requests 1, 3, 4, 5, 6 and 7 return values, every other number
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", ItemEntry.class});
            case 3:
                return new EntryList();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazy, lock-guarded parser creation keyed on the volatile PARSER field.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EntryList.class) {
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
        Codec.registerDefaultInstance(EntryList.class, defaultInstance);
    }
}
