/*
 * Carries consent details: a service name, a method name, a nested DurationMessage and a version,
 * in public fields. Class loading creates DEFAULT_INSTANCE and registers it with Codec. The a
 * method then serves the runtime's operation codes, returning new instances, builders built on the
 * default, message info, or a parser made once and reused.
 */
package unnamed;

public final class ConsentDetailsMessage extends
        Codec implements
        MessageLiteOrBuilder {
  private ConsentDetailsMessage() {
    // Both names start non-null, while timestamp stays null until it is set.
    serviceName = "";
    methodName = "";
  }
  public String serviceName;
  public String methodName;
  public DurationMessage timestamp;
  public int version;
  public static final ConsentDetailsMessage DEFAULT_INSTANCE;
  static {
    ConsentDetailsMessage defaultInstance = new ConsentDetailsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      ConsentDetailsMessage.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 3: {
        return new ConsentDetailsMessage();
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
        // The volatile field publishes the parser, and the second read under the class lock stops
        // a duplicate from being created.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ConsentDetailsMessage.class) {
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
