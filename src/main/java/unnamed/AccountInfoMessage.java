/*
 * Message with an int type and an untyped payload whose schema table ties in StringListMessage and
 * SpamCheckResult; one dispatcher method serves the runtime's requests for instances, builders,
 * the schema and a parser.
 */
package unnamed;

public final class AccountInfoMessage extends Codec implements MessageLiteOrBuilder {
    public static final AccountInfoMessage DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public int type = 0;
    public Object payload;
    
    static {
        // Made and registered when the class loads, so DEFAULT_INSTANCE is ready before the
        // dispatcher can hand it out.
        AccountInfoMessage instance = new AccountInfoMessage();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(AccountInfoMessage.class, instance);
    }
    
    private AccountInfoMessage() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; 2 and any other code give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", StringListMessage.class, SpamCheckResult.class};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new AccountInfoMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class targetClass;
                    targetClass = AccountInfoMessage.class;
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
}
