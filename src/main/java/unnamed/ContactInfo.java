/*
 * Holds a small record of an int, a boolean and three strings, nested as contactInfo in
 * CallLogEntry and as info in RealtimeRow. Its building, copying and parsing go through a() and
 * the registered DEFAULT_INSTANCE.
 */
package unnamed;

public final class ContactInfo extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
  public int version;
  public boolean isSpam;
  public String label = "";
  public String accountId = "";
  public String normalizedNumber = "";

  static {
    Codec.registerDefaultInstance(ContactInfo.class, DEFAULT_INSTANCE);
  }

  private ContactInfo() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects = new Object[] {"", "", "", "", ""};
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new ContactInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the unsynchronised read of the volatile PARSER is the fast
          // path, and the second read under the class lock stops two threads that both saw null
          // from creating separate parsers.
          Parser p = PARSER;
          if (p == null) {
            synchronized (ContactInfo.class) {
              p = PARSER;
              if (p == null) {
                p = new DefaultParser(DEFAULT_INSTANCE);
                PARSER = p;
              }
            }
          }
          return p;
        }
    }
    return null;
  }
}
