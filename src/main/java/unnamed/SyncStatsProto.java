/*
 * A protocol message with one field, detail. The class makes a single shared default instance when
 * it loads and registers it with Codec. a() then returns, by the method number it is given, that
 * instance, a new instance, a builder or the parser, and null for any number the switch does not
 * list.
 */
package unnamed;

/** A protocol message (detail). */
public final class SyncStatsProto extends Codec implements MessageLiteOrBuilder {
    public static final SyncStatsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public StatusProto detail;

    static {
        SyncStatsProto instance0 = new SyncStatsProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(SyncStatsProto.class, instance0);
    }

    private SyncStatsProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new SyncStatsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // This is double-checked locking on the volatile PARSER. Other threads see the
                // lazily made parser fully built, and the second read under the class lock keeps
                // two racing threads from each making their own parser.
                if (parser == null) {
                    synchronized (SyncStatsProto.class) {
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
