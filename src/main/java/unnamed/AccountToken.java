/*
 * Holds a single string field, payload_, and exposes its behaviour through the numbered a(int,
 * Object) dispatch, which hands out the shared empty instance, fresh instances, a MessageBuilder
 * and a lazily built DefaultParser.
 */
package unnamed;

public final class AccountToken extends Codec implements MessageLiteOrBuilder {
    public static final AccountToken defaultInstance = new AccountToken();
    private int bitField0_;
    public String payload_ = "";
    private static volatile Parser PARSER;

    private AccountToken() {
        // The shared empty list is read but not used.
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        // Cases test method - 1, so request 1 hits case 0; request 2 and anything past 7 return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new AccountToken();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Read the volatile field once, then recheck under the class lock, so racing first
                // callers all get one DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountToken.class) {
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
        Codec.registerDefaultInstance(AccountToken.class, defaultInstance);
    }
}
