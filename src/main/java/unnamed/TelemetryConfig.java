package unnamed;

public final class TelemetryConfig extends tox implements tqg {
  private TelemetryConfig() {
  }
  public int bitField0_;
  public int sampleRate_;
  public long flushInterval_;
  public int maxQueue_;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
          {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
        };
        return tox.r(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new TelemetryConfig();
      case 5:
        return new tos(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        tql parser = PARSER;
        if (parser == null) {
          synchronized (TelemetryConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new tot(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
  public static final TelemetryConfig DEFAULT_INSTANCE;
  static {
    TelemetryConfig defaultInstance = new TelemetryConfig();
    DEFAULT_INSTANCE = defaultInstance;
    tox.q(
        TelemetryConfig.class, defaultInstance);
  }

  private static volatile tql PARSER;

}
