/*
 * Defines a message type built on Codec that wraps a repeated field whose element class is
 * PromoRecord. One default instance is registered with Codec during class initialization. The
 * a(int, Object) dispatch returns that instance, new instances, builders, message info, or a
 * parser created lazily under double-checked locking.
 */
package unnamed;

public final class PromoRecordList
        extends Codec
        implements MessageLiteOrBuilder {
    public static final PromoRecordList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList records;

    static {
        PromoRecordList promoRecordList = new PromoRecordList();
        DEFAULT_INSTANCE = promoRecordList;
        Codec.registerDefaultInstance(PromoRecordList.class, promoRecordList);
    }

    private PromoRecordList() {
        // Begins as ProtoArrayList.EMPTY, so an empty list of records is the default rather than
        // null.
        records = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Offset-by-one dispatch; for example, a(4, x) becomes case 3 and returns a new
        // PromoRecordList.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", PromoRecord.class});
            case 3:
                return new PromoRecordList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The synchronized block plus second null check guarantee a single DefaultParser
                // even when several threads ask at once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromoRecordList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 7:
                return null;
            default:
                return null;
        }
    }
}
