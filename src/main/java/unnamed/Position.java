/*
 * A message with an int row and an int column, used as the type of Envelope's meta_ field. The
 * static block registers the default instance with Codec. a() then serves instances, builders, the
 * description, the parser and a constant initialized answer.
 */
package unnamed;

public final class Position extends Codec
    implements MessageLiteOrBuilder {
  private Position() {
  }
  public int bitField0_;
  /**
   * Both ints start at 0, since the constructor assigns nothing.
   */
  public int row_;
  public int column_;
  public static final Position DEFAULT_INSTANCE;
  static {
    Position defaultInstance = new Position();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        Position.class, defaultInstance);
  }
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Operation code minus one: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 3: {
        return new Position();
      }
      case 4: {
        return new MessageBuilder(
            DEFAULT_INSTANCE);
      }
      case 2: {
          // RowVerifier.INSTANCE is the third of four entries and the only entry that is not a
          // string.
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            RowVerifier.INSTANCE,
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
        // Checked twice around the lock so that concurrent first requests still share one
        // DefaultParser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Position.class) {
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
        // Constant 1: instances are always reported initialized.
        return (byte) 1;
      }
      default: {
        return null;
      }
    }
  }
  private static volatile Parser PARSER;
}
