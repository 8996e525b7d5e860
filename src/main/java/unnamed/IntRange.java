/*
 * Holds a bit mask and a minimum integer value. The Codec base reaches it through a. The default
 * instance is registered in a static block, and the parser is built once on first request.
 */
package unnamed;

public final class IntRange extends Codec implements MessageLiteOrBuilder {
  private IntRange() {
    LongArrayList emptyValues = LongArrayList.b;
  }
  public int bitField0_;
  public int minValue;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        // Always reports initialized, since nothing is memoized here.
        return (byte) 1;
      case 3:
          {
        Object[] objects = new Object[] {
            "",
            "",
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new IntRange();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // The unlocked read handles the common case; the locked re-check keeps a second parser
        // from being created.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (IntRange.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser(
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
  public static final IntRange DEFAULT_INSTANCE;
  static {
    // The default instance is built here and registered right after it is assigned.
    IntRange defaultInstance = new IntRange();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        IntRange.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
