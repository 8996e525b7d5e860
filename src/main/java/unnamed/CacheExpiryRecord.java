/*
 * Message type holding one optional Timestamp. TimestampSetter writes it after a successful
 * consent registration, and TimestampExtractor3 reads it back with a default when it is unset. New
 * instances, builders, the shared default, the message info and one lazily created parser all come
 * from the a dispatcher.
 */
package unnamed;

public final class CacheExpiryRecord extends Codec implements MessageLiteOrBuilder {

  private static volatile Parser parser;
  public static final CacheExpiryRecord DEFAULT_INSTANCE = new CacheExpiryRecord();
  /**
   * TimestampSetter sets the low bit here together with timestamp.
   */
  public int bitField;
  public Timestamp timestamp;

  static {
    Codec.registerDefaultInstance(CacheExpiryRecord.class, DEFAULT_INSTANCE);
  }

  private CacheExpiryRecord() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new CacheExpiryRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field ensures only one DefaultParser is created
        // and then reused.
        Parser parser = CacheExpiryRecord.parser;
        if (parser == null) {
          synchronized (CacheExpiryRecord.class) {
            parser = CacheExpiryRecord.parser;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              CacheExpiryRecord.parser = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
