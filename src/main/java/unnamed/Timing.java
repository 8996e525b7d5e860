/*
 * A message with an int stage and two long nanosecond values, used as the type of Envelope's
 * timing_ field. The static block registers the default instance with Codec. a() then returns
 * instances, builders, the four-entry description, the parser or the constant initialized answer.
 */
package unnamed;

public final class Timing extends Codec
    implements MessageLiteOrBuilder {
  /**
   * All three fields start at 0, since nothing is assigned here.
   */
  private Timing() {
  }
  public int bitField0_;
  public int stage_;
  public long startNanos_;
  public long endNanos_;
  public static final Timing DEFAULT_INSTANCE;
  static {
    Timing defaultInstance = new Timing();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        Timing.class, defaultInstance);
  }
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Operation code minus one: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 3: {
        return new Timing();
      }
      case 4: {
        return new MessageBuilder(
            DEFAULT_INSTANCE);
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
          };
          java.lang.String info = "";
          return Codec.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Reads the volatile PARSER once, and only when it is null rechecks under the class lock
        // and installs a new DefaultParser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Timing.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: {
        // Always 1, so no instance is reported uninitialized.
        return (byte) 1;
      }
      default: {
        // Any code without a case, for example method 2 (case 1), returns null.
        return null;
      }
    }
  }
  private static volatile Parser PARSER;
}
