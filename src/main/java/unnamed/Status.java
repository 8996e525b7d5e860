/*
 * Message type holding code, timestamp and a nested MediaConfig in details, served by the dispatch
 * method a. Depending on the operation number, a returns a fresh instance, a builder, the default
 * instance, a lazily built parser, or message info. The static block creates and registers the
 * default instance with Codec at class load.
 */
package unnamed;

public final class Status extends Codec implements
        MessageLiteOrBuilder {
    private Status() {
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
    }

    public static final Status defaultInstance;

    public int code;
    public long timestamp;
    public MediaConfig details;

    private static volatile Parser parser;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                // Operation 1 returns the constant byte 1; arg1 is ignored by every case.
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                return Codec.newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new Status();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked lazy creation: a lock-free read of the volatile field, then a
                // recheck under the class lock, so concurrent callers share a single
                // DefaultParser.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (Status.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 =
                                    new DefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                // Operation numbers without a case, such as 2, return null.
                return null;
        }
    }

    static {
        // Runs once at class load, so cases 3, 5 and 6 always find a default instance to use.
        Status instance = new Status();
        defaultInstance = instance;
        Codec.registerDefaultInstance(Status.class, defaultInstance);
    }

    /**
     * The status of a Play services call is also its own result (the call's Result piece merged
     * into this class): the status itself.
     */
    public Status getStatus() {
        return this;
    }
}
