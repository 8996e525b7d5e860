/*
 * A protocol message holding an account name and three int fields. The codec asks a() for what it
 * needs by a method number, and a() answers with a flag, the message info, a new instance, a
 * builder, the shared default instance or the parser.
 */
package unnamed;

/** A protocol message (accountName, accountHandle, highlightColor, label). */
public final class AccountInfo extends Codec implements MessageLiteOrBuilder {
    public static final AccountInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String accountName = "";
    public int accountHandle;
    public int highlightColor;
    public int label;

    static {
        AccountInfo instance0 = new AccountInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(AccountInfo.class, instance0);
    }

    private AccountInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Cases go by method minus one: method 1 gives the byte 1, method 3 the info, method 7 the
        // parser. Method 2 and unknown numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new AccountInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes the parser once and lets
                // every thread see it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountInfo.class) {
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
