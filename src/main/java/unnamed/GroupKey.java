/*
 * A message holding a group's name, owner package, downloaded flag and a bit field; the runtime
 * reaches its layout, new instances, builder, default instance and parser through the single
 * dispatch method a.
 */
package unnamed;

/** A protocol message (downloaded, bitField, groupName, ownerPackage). */
public final class GroupKey extends Codec implements MessageLiteOrBuilder {
    public static final GroupKey DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean downloaded;
    public int bitField;
    public String groupName;
    public String ownerPackage;

    static {
        // Registering the default instance when the class loads lets the runtime find it by class
        // before any message is parsed or built.
        GroupKey instance0 = new GroupKey();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(GroupKey.class, instance0);
    }

    private GroupKey() {
        // The strings start empty, so an unset name or owner package reads as "" rather than null.
        groupName = "";
        ownerPackage = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The codes are shifted down by one, so code 1 reaches case 0; code 2 lands on case 1,
        // which no case handles, and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new GroupKey();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once, then checked again
                // under the class lock, so racing threads store only one parser, and it is seen
                // fully constructed.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupKey.class) {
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
