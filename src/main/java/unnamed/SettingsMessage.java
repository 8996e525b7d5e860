/*
 * Message type holding one map field, described through CacheEntryDescriptors as string keys to
 * push notification messages. The a dispatcher supplies the shared default, new instances,
 * builders, message info and one lazily created parser, and getValue hands out a mutable map.
 */
package unnamed;

public final class SettingsMessage extends Codec implements MessageLiteOrBuilder {

  private static volatile Parser parser;
  public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  public FieldMap value = FieldMap.EMPTY;

  static {
    Codec.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
  }

  private SettingsMessage() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Codes map to cases one lower; code 2 and codes outside 1 to 7 return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", CacheEntryDescriptors.descriptors};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SettingsMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = SettingsMessage.parser;
        if (parser == null) {
          synchronized (SettingsMessage.class) {
            parser = SettingsMessage.parser;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              SettingsMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public final FieldMap getValue() {
    FieldMap current = this.value;
    // An immutable map is replaced by a mutable copy stored back in the field, so the returned map
    // can be changed and later calls return that same copy.
    if (!current.mutable) {
      this.value = current.mutableCopy();
    }
    return this.value;
  }
}
