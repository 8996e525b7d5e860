/*
 * Carries a request: a version, a nested RequestHeader and two lists, included_ and excluded_.
 * DEFAULT_INSTANCE is made and registered with Codec at class load, and a answers the runtime's
 * operation codes. The message info it builds lists RequestEntry and VersionMessage as classes
 * beside the string entries.
 */
package unnamed;

public final class RequestMessage extends
        Codec implements
        MessageLiteOrBuilder {
  private RequestMessage() {
    // Both lists start as the one static ProtoArrayList.EMPTY object, so every new message shares
    // that instance until a field is reassigned.
    included_ = ProtoArrayList.EMPTY;
    excluded_ = ProtoArrayList.EMPTY;
  }
  public int version;
  public RequestHeader header;
  public ProtoList included_;
  public ProtoList excluded_;
  public static final RequestMessage DEFAULT_INSTANCE;
  static {
    RequestMessage defaultInstance = new RequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      RequestMessage.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 3: {
        return new RequestMessage();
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
            RequestEntry.class,
            "",
            VersionMessage.class,
            "",
          };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6: {
        // The parser is created at most once; the lock and the second read of the volatile field
        // settle races.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RequestMessage.class) {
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
