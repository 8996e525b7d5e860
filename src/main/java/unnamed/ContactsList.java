/*
 * Message type that holds one map field, items, with int64 keys and ValueMessage values as
 * described in ProtoDescriptors. The static block registers the shared default instance when the
 * class loads.
 */
package unnamed;

public final class ContactsList extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public FieldMap items = FieldMap.EMPTY;
  public static final ContactsList DEFAULT_INSTANCE = new ContactsList();

  private ContactsList() {}

  @Override
  protected final Object a(int i, Object obj) {
    // Dispatches on i - 1: 0 gives the byte 1, 2 the message info, 3 a new empty instance, 4 a
    // builder, 5 the default instance and 6 the parser. Any other value gives null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ProtoDescriptors.descriptor});
      case 3:
        return new ContactsList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        // Double-checked locking on the volatile field creates the parser once.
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

  public final FieldMap getItems() {
    FieldMap current = this.items;
    // Copy-on-write: a map that is not mutable, such as the shared EMPTY, is replaced by a mutable
    // copy before it is returned.
    if (!current.mutable) {
      this.items = current.mutableCopy();
    }
    return this.items;
  }

  static {
    registerDefaultInstance(ContactsList.class, DEFAULT_INSTANCE);
  }
}
