/*
 * Carries a consent status made of two ints and pending and confirmed flags, exposed as public
 * fields that the empty constructor leaves at zero or false. Loading the class creates
 * DEFAULT_INSTANCE and registers it with Codec. The a method answers the runtime's operation codes
 * with new instances, builders, message info, the shared parser or a fixed initialization byte.
 */
package unnamed;

public final class ConsentStatusMessage extends
        Codec implements
        MessageLiteOrBuilder {
  private ConsentStatusMessage() {
  }
  public int code;
  public int status;
  public boolean pending;
  public boolean confirmed;
  public static final ConsentStatusMessage DEFAULT_INSTANCE;
  static {
    ConsentStatusMessage defaultInstance = new ConsentStatusMessage();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      ConsentStatusMessage.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    // Method 6 maps to case 5 and returns the shared default itself, not a new object.
    switch (method - 1) {
      case 3: {
        return new ConsentStatusMessage();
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
          };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ConsentStatusMessage.class) {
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
