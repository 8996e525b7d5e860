/*
 * Holds an extendable message with issue and expiry times, flags, a refreshable switch, a token,
 * credential bytes, a refresh threshold and an endpoint. Unlike the plain Codec types, it hands
 * out an ExtendableBuilder and keeps a memoized initialization byte. Operation 1 reads that byte,
 * and every operation number outside 1 and 3 to 7 writes it, so the answer depends on which call
 * came last. A static block registers the default instance, and the parser is built at most once,
 * on first request.
 */
package unnamed;

public final class AuthSettings extends ExtendableCodec implements MessageLiteOrBuilder {
  private AuthSettings() {
    token = "";
    ProtoArrayList unusedList = ProtoArrayList.EMPTY;
    ByteString unusedBytes = ByteString.EMPTY;
    credential = ByteString.EMPTY;
    // New instances, and so the default instance, start with 180000 here rather than zero; an
    // unset message reports this number.
    refreshThresholdMillis = 180000L;
    IntArrayList unusedDefault = IntArrayList.EMPTY;
    endpoint = "";
  }

  public int bitField0_;
  public long issuedAt;
  public long expiresAt;
  public int flags;
  public boolean refreshable;
  /**
   * Starts at 2, a value the default branch never writes, since that branch stores only 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  public String token;
  public ByteString credential;
  public long refreshThresholdMillis;
  public String endpoint;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser; any other number
  // records the initialization state.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        // Returns the stored byte, so until another call records a state this is 2.
        return memoizedIsInitialized;
      case 3:
          {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new AuthSettings();
      case 5:
        // The builder is an ExtendableBuilder, which matches the ExtendableCodec base.
        return new ExtendableBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AuthSettings.class) {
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
        // A null argument stores 0 and any other argument stores 1. For example, a(2, null)
        // followed by a(1, null) returns 0.
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  public static final AuthSettings DEFAULT_INSTANCE;
  static {
    // Building and assigning the instance before registration means the registry and operation 6
    // share one object.
    AuthSettings defaultInstance = new AuthSettings();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        AuthSettings.class, defaultInstance);
  }
  private static volatile Parser PARSER;
}
