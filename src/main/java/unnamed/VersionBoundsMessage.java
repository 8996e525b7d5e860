/*
 * Carries six int values, first through sixth, as public fields that are all zero in a new
 * instance. Loading the class registers DEFAULT_INSTANCE with Codec. The a method answers the
 * runtime's operation codes with fresh instances, builders, message info from six entries, the
 * lazily made shared parser, or a fixed byte of 1.
 */
package unnamed;

public final class VersionBoundsMessage extends
        Codec implements
        MessageLiteOrBuilder {
  private VersionBoundsMessage() {
  }
  public int first;
  public int second;
  public int third;
  public int fourth;
  public int fifth;
  public int sixth;
  public static final VersionBoundsMessage DEFAULT_INSTANCE;
  static {
    VersionBoundsMessage defaultInstance = new VersionBoundsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      VersionBoundsMessage.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    // For example, method 5 becomes case 4 and returns a new MessageBuilder over the default
    // instance, while a code of 0 or 8 returns null.
    switch (method - 1) {
      case 3: {
        return new VersionBoundsMessage();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
          };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (VersionBoundsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      default: {
        return null;
      }
    }
  }


  private static volatile Parser PARSER;
}
