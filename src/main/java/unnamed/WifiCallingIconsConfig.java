package unnamed;

/** Whether Wi-Fi calling icons are shown for voice and video calls. */
public final class WifiCallingIconsConfig extends tox
    implements tqg {
  private static volatile tql PARSER;
  public static final WifiCallingIconsConfig DEFAULT_INSTANCE =
      new WifiCallingIconsConfig();
  public int flags;
  public boolean displayVoice_;
  public boolean displayVideo_;

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] objects = {"", "", ""};
        return tox.r(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new WifiCallingIconsConfig();
      case 4:
        return new tos(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        tql parser = PARSER;
        if (parser == null) {
          synchronized (WifiCallingIconsConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new tot(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }

  static {
    tox.q(WifiCallingIconsConfig.class, DEFAULT_INSTANCE);
  }

  private WifiCallingIconsConfig() {}
}
