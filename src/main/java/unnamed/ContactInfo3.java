/*
 * Message type holding a name, three lists and an int flags field. It answers the generic requests
 * of its base through the a override. One DEFAULT_INSTANCE is built and registered in the static
 * block, and a parser is created from it the first time one is asked for.
 */
package unnamed;

public final class ContactInfo3 extends Codec implements MessageLiteOrBuilder {
    public static final ContactInfo3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String name;
    public ProtoList phones;
    public ProtoList emails;
    public ProtoList addresses;
    public int flags;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PhoneNumber2.class, "", LabelMessage.class, "", DisplayName.class});
            case 3:
                return new ContactInfo3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER lets the unlocked first read see a
                // fully built parser, and the re-read under the class lock keeps two threads from
                // each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactInfo3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }

                    }
                }

                return parser;
        }
    }

    /**
     * All fields start empty, and the three lists share the ProtoArrayList.EMPTY object.
     */
    private ContactInfo3() {
        this.name = "";
        ProtoList emptyList = ProtoArrayList.EMPTY;
        this.phones = emptyList;
        this.emails = emptyList;
        this.addresses = emptyList;
    }

    static {
        ContactInfo3 defaultInstance = new ContactInfo3();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ContactInfo3.class, defaultInstance);
    }
}
