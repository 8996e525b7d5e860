/*
 * Holds a storage quota and a bit mask, and its message info includes StorageInfo.VERIFIER. The
 * Codec base calls a by operation number. A static block registers the default instance, and the
 * parser is built lazily, once.
 */
package unnamed;

public final class StorageConfig extends Codec implements MessageLiteOrBuilder {
  /**
   * The quota starts at zero, because the constructor sets nothing.
   */
  private StorageConfig() {
  }
  public int bitField0_;
  public int quotaMb;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
          {
        Object[] objects = new Object[] {
            "",
            "",
            StorageInfo.VERIFIER,
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new StorageConfig();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // The locked re-check stops two threads from each installing a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StorageConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
  public static final StorageConfig DEFAULT_INSTANCE;
  static {
    // The registered default is the object that operation 6 returns.
    StorageConfig defaultInstance = new StorageConfig();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        StorageConfig.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
