/*
 * An extendable message record with no declared fields of its own, so the field-info call passes
 * null for its object array and its builders are ExtendableBuilder. The default instance is
 * registered at class load, and a memoizes the initialization state that its default branch
 * records.
 */
package unnamed;

public final class ProtocolFlags extends ExtendableCodec
    implements MessageLiteOrBuilder {
  public static final ProtocolFlags DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  /**
   * Stays 2 until the default branch of a records 0 for a null arg or 1 for any other arg.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ProtocolFlags protocolFlags = new ProtocolFlags();
    DEFAULT_INSTANCE = protocolFlags;
    Codec.registerDefaultInstance(ProtocolFlags.class, protocolFlags);
  }

  private ProtocolFlags() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return Codec.newMessageInfo(
            DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtocolFlags();
      case 4:
        return new ExtendableBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtocolFlags.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
