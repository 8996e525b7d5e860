/*
 * Message holding the user's stored video call type, with presenceBits marking which fields are
 * set. A static block creates and registers the single default instance. The dispatch method then
 * hands out that instance, new instances, builders, message info and one shared parser.
 */
package unnamed;

/**
 * Representation of what choice, if any, the user has made about which provider to use for video
 * calls.
 */
public final class VideoCallTypeProto extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final VideoCallTypeProto DEFAULT_INSTANCE;

  static {
    VideoCallTypeProto defaultInstance = new VideoCallTypeProto();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(VideoCallTypeProto.class, defaultInstance);
  }

  public int presenceBits;
  public int callType;

  private VideoCallTypeProto() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Request codes are shifted down by one: code 1 returns the byte 1, code 3 the message info,
    // code 7 the parser, and code 2 or any unknown code returns null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        Object[] objects = {"", "", VideoCallType.getValidator()};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new VideoCallTypeProto();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The volatile field lets the unlocked read see a fully built parser, and the re-read
          // under the class lock stops two threads from each creating one.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (VideoCallTypeProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        break;
    }
    return null;
  }
}
