/*
 * Immutable message with two booleans and a flags field. It is built through MessageBuilder and
 * served by the dispatch method a, which switches on methodToInvoke.
 */
package unnamed;

/** Whether Wi-Fi calling icons are shown for voice and video calls. */
public final class WifiCallingIconsConfig extends Codec
    implements MessageLiteOrBuilder {
  /**
   * Created lazily on first request and shared after that.
   */
  private static volatile Parser PARSER;
  public static final WifiCallingIconsConfig DEFAULT_INSTANCE =
      new WifiCallingIconsConfig();
  /**
   * The provider sets bit 1 together with displayVoice and bit 2 together with displayVideo.
   */
  public int flags;
  public boolean displayVoice;
  public boolean displayVideo;

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Each listed methodToInvoke value selects one result; any other value returns null.
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] objects = {"", "", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new WifiCallingIconsConfig();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: because PARSER is volatile, the instance built under the class
        // lock is visible to every thread that reads it afterwards.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (WifiCallingIconsConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }

  static {
    // Registers DEFAULT_INSTANCE with Codec when the class loads.
    Codec.registerDefaultInstance(WifiCallingIconsConfig.class, DEFAULT_INSTANCE);
  }

  /**
   * The constructor is private, so instances come only from DEFAULT_INSTANCE and the dispatch
   * path.
   */
  private WifiCallingIconsConfig() {}
}
