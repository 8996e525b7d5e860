package unnamed;

/**
 * Representation of what choice, if any, the user has made about which provider to use for video
 * calls.
 */
public final class VideoCallTypeProto extends tox implements tqg {
  private static volatile tql PARSER;
  public static final VideoCallTypeProto DEFAULT_INSTANCE;

  static {
    VideoCallTypeProto defaultInstance = new VideoCallTypeProto();
    DEFAULT_INSTANCE = defaultInstance;
    tox.q(VideoCallTypeProto.class, defaultInstance);
  }

  public int presenceBits;
  public int callType;

  private VideoCallTypeProto() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        Object[] objects = {"", "", VideoCallType.getValidator()};
        return tox.r(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new VideoCallTypeProto();
      case 4:
        return new tos(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          tql parser = PARSER;
          if (parser == null) {
            synchronized (VideoCallTypeProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new tot(DEFAULT_INSTANCE);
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
