/*
 * Carries a request header made of an int id, a long timestamp and a token string, as public
 * fields. Loading the class builds DEFAULT_INSTANCE and registers it with Codec. The a method then
 * serves the runtime's operation codes, giving new instances, builders from the default, message
 * info from three entries, a parser created once, or a constant byte of 1.
 */
package unnamed;

public final class RequestHeader extends
        Codec implements
        MessageLiteOrBuilder {
  private RequestHeader() {
    // token_ starts non-null, while id and timestamp start at zero.
    token_ = "";
  }
  public int id;
  public long timestamp;
  public String token_;
  public static final RequestHeader DEFAULT_INSTANCE;
  static {
    RequestHeader defaultInstance = new RequestHeader();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      RequestHeader.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 3: {
        return new RequestHeader();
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
          };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RequestHeader.class) {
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
