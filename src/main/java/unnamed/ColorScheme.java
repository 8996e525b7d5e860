package unnamed;

public final class ColorScheme extends tox implements tqg {
  private ColorScheme() {
  }
  public int bitField0_;
  public int primary;
  public int secondary;
  public int accent;
  public int background;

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
            CallerType.getValidator(),
            "",
            CallerType.getValidator(),
            "",
            CallerType.getValidator(),
            "",
            CallerType.getValidator(),
        };
        return tox.r(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new ColorScheme();
      case 5:
        return new tos(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        tql parser = PARSER;
        if (parser == null) {
          synchronized (ColorScheme.class) {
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
  public static final ColorScheme DEFAULT_INSTANCE;
  static {
    ColorScheme defaultInstance = new ColorScheme();
    DEFAULT_INSTANCE = defaultInstance;
    tox.q(
        ColorScheme.class, defaultInstance);
  }

  private static volatile tql PARSER;

}
