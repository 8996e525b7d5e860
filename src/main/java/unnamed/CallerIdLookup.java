/*
 * A message type with one boolean field, isSpam, false until set, with the generic dispatch for
 * its layout, instances, builders, default instance and parser.
 */
package unnamed;

/** A protocol message (isSpam). */
public final class CallerIdLookup extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdLookup DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean isSpam;

    static {
        CallerIdLookup instance0 = new CallerIdLookup();
        // Built and registered once at class load; the dispatch's default-instance and builder
        // cases both rely on it being set first.
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallerIdLookup.class, instance0);
    }

    private CallerIdLookup() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new CallerIdLookup();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A parser is made only once: the recheck under the class lock stops a second
                // thread from creating another.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallerIdLookup.class) {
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
