/*
 * Defines a message that holds a nested StyleMessage and a repeated list, with private presence
 * bits. The dispatch method serves the Codec machinery with the schema, which names ModuleMessage
 * for the list, plus instances, builders, the default and a shared parser.
 */
package unnamed;

public final class SettingsMessage2 extends Codec implements MessageLiteOrBuilder {
    public StyleMessage nested_;
    public ProtoList blob_ = ProtoArrayList.EMPTY;
    private int bitField0_;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and the dispatch method. Declaring it
     * ahead of the static field does not change when DEFAULT_INSTANCE is built.
     */
    private SettingsMessage2() {
    }

    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();

    static {
        // DEFAULT_INSTANCE is assigned textually above this block, so the instance registered here
        // is not null.
        Codec.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // ModuleMessage.class tells the codec which type to build for each element of the
                // repeated field.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        ModuleMessage.class,
                        "",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // A parser is created only when the volatile read and the locked re-read both find
                // null.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (SettingsMessage2.class) {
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
