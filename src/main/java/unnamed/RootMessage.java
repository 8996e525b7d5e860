/*
 * A message with an int flags field and a SpamNumberRecord settings field. Its default instance is
 * registered with Codec in the static block, and a() maps the codec's operation codes to
 * instances, builders, a two-entry description and the parser.
 */
package unnamed;

public final class RootMessage extends Codec
    implements MessageLiteOrBuilder {
  /**
   * settings stays null and flags stays 0, since the constructor assigns nothing.
   */
  private RootMessage() {
  }
  public int flags;
  public SpamNumberRecord settings;
  public static final RootMessage DEFAULT_INSTANCE;
  static {
    RootMessage defaultInstance = new RootMessage();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        RootMessage.class, defaultInstance);
  }
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Operation code minus one: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 3: {
        return new RootMessage();
      }
      case 4: {
        return new MessageBuilder(
            DEFAULT_INSTANCE);
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
          };
          java.lang.String info = "";
          return Codec.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Lazily built under the class lock with a recheck, so only one parser is stored even
        // under concurrent first use.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RootMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: {
        // Always 1: no instance is ever reported uninitialized.
        return (byte) 1;
      }
      default: {
        // Method 2, reaching case 1, and any other unlisted code return null.
        return null;
      }
    }
  }
  private static volatile Parser PARSER;
}
