package unnamed;

public final class ContactsList extends ProtoLists implements ProtoMessageView {
  private static volatile MessageParser PARSER;
  public MapField items = MapField.EMPTY;
  public static final ContactsList DEFAULT_INSTANCE = new ContactsList();

  private ContactsList() {}

  @Override
  protected final Object dispatch(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ProtoDescriptors.descriptor});
      case 3:
        return new ContactsList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ContactsList.class) {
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

  public final MapField getItems() {
    MapField current = this.items;
    if (!current.mutable) {
      this.items = current.mutableCopy();
    }
    return this.items;
  }

  static {
    registerDefault(ContactsList.class, DEFAULT_INSTANCE);
  }
}
