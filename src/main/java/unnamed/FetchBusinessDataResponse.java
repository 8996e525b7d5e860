/*
 * Defines a response message whose one field, businessInfos, holds a list. The default instance is
 * built and registered with Codec at class load, and the method a returns, by request number, that
 * instance, new instances, a builder, layout info or a parser shared by all callers.
 */
package unnamed;

/** A protocol message (businessInfos). */
public final class FetchBusinessDataResponse extends Codec implements MessageLiteOrBuilder {
    public static final FetchBusinessDataResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList businessInfos;

    static {
        FetchBusinessDataResponse instance0 = new FetchBusinessDataResponse();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(FetchBusinessDataResponse.class, instance0);
    }

    private FetchBusinessDataResponse() {
        // Starting from the shared empty list means a new message reports no entries instead of
        // holding null.
        businessInfos = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the field-less messages, the layout info gets a one-element object array,
                // matching the single list field.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new FetchBusinessDataResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation on the volatile field: only the first caller to get past
                // the lock builds the parser, and every later caller gets that same one.
                if (parser == null) {
                    synchronized (FetchBusinessDataResponse.class) {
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
