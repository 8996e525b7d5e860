/*
 * Message with name, value and message strings, an int resultCode and a bitField0 word; its schema
 * table carries a validator, and the dispatcher supplies instances, builders, the default and a
 * parser.
 */
package unnamed;

public final class SpamCheckResult extends Codec implements MessageLiteOrBuilder {
    public static final SpamCheckResult DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public int bitField0;
    public String name = "";
    public String value = "";
    public String message = "";
    public int resultCode;
    
    static {
        SpamCheckResult instance = new SpamCheckResult();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(SpamCheckResult.class, instance);
    }
    
    private SpamCheckResult() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; 2 and others give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // EnumValuePredicate in the table rejects values that ViewUtils.remapState maps to
                // 0.
                Object[] objects = new Object[]{"", "", "", EnumValuePredicate.INSTANCE, "", ""};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new SpamCheckResult();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile read and the re-check under the class lock make concurrent first
                // calls share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class targetClass;
                    targetClass = SpamCheckResult.class;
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
