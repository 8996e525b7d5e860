/*
 * Message wrapping a repeated list of CallLogEntry2 records, with the usual dispatcher for
 * instances, builders, schema and parser, plus a helper that swaps in a modifiable copy of the
 * list before it is written.
 */
package unnamed;

public final class CallLogEntryList2 extends Codec implements MessageLiteOrBuilder {
    public static final CallLogEntryList2 DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public ProtoList entries = ProtoArrayList.EMPTY;
    
    static {
        CallLogEntryList2 instance = new CallLogEntryList2();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(CallLogEntryList2.class, instance);
    }
    
    private CallLogEntryList2() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The CallLogEntry2 class entry ties that message type to the entries list in the
                // schema.
                Object[] objects = new Object[]{"", CallLogEntry2.class};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new CallLogEntryList2();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily creates one parser; the volatile read plus the re-check under the class
                // lock keeps concurrent first calls from making two.
                Parser parser = PARSER;
                if (parser == null) {
                    Class targetClass;
                    targetClass = CallLogEntryList2.class;
                    synchronized (targetClass) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    /**
     * Checks isModifiable and, when the current list is not modifiable, replaces the field with
     * Codec.mutableCopy of it; a list that is already modifiable is kept as is.
     */
    public final void makeListImmutable() {
        ProtoList list = entries;
        if (!list.isModifiable()) {
            entries = Codec.mutableCopy(list);
        }
    }
}
