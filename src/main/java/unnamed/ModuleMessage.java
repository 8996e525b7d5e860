/*
 * Defines a message whose single slot holds one of several alternatives; an int records which
 * alternative is present. The dispatch method supplies the schema that lists each alternative's
 * class, plus instances, builders, the default and a shared parser.
 */
package unnamed;

public final class ModuleMessage extends Codec implements MessageLiteOrBuilder {
    /**
     * Holds the current alternative's value. Read it together with variantCase_, which names the
     * alternative; the pair starts as null with 0.
     */
    public Object variant_;
    public int variantCase_ = 0;

    public static final ModuleMessage DEFAULT_INSTANCE = new ModuleMessage();

    static {
        Codec.registerDefaultInstance(ModuleMessage.class, DEFAULT_INSTANCE);
    }

    private ModuleMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // The nested message classes and the validator in this array let the codec build
                // and check each alternative.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        Dimensions.class,
                        ReservedMessage.class,
                        EmptyRequest.class,
                        ActionEventMessage.class,
                        ValidatorHolder.INSTANCE,
                        EmptyResponse.class,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new ModuleMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // A parser is created at most once per class. The volatile read lets threads skip
                // the lock after that.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (ModuleMessage.class) {
                        tmpPp = parser;
                        if (tmpPp == null)
                            parser = tmpPp = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
                return tmpPp;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static volatile Parser parser;
}
