/*
 * Message holding the outcome of a constellation token fetch: token, idToken, an error code, a
 * consent status and a DurationMessage timestamp, with bitField0 recording which were set.
 * TokenSuccessCallback, TokenFailureMapper and TokenExceptionMapper fill it through a
 * MessageBuilder. The private constructor leaves both strings as "" rather than null.
 */
package unnamed;

/** Result of a constellation token fetch, including the error code of a failed fetch. */
public final class ConstellationTokenResponse extends Codec
    implements MessageLiteOrBuilder {
  public static final ConstellationTokenResponse DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;

  public DurationMessage timestamp;

  public int errorCode;
  public int consentStatus;
  public String idToken;
  public String token;

  static {
    DEFAULT_INSTANCE = new ConstellationTokenResponse();
    registerDefaultInstance(ConstellationTokenResponse.class, DEFAULT_INSTANCE);
  }

  private ConstellationTokenResponse() {
    token = "";
    idToken = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Dispatches on method - 1. Value 1 returns the byte 1, 3 the message info, 4 a fresh
    // instance, 5 a builder over DEFAULT_INSTANCE, 6 DEFAULT_INSTANCE itself and 7 the parser;
    // value 2 and any other value return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", ConsentStatus.valueVerifier(), "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ConstellationTokenResponse();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          // Double-checked locking on the volatile PARSER. The second read inside the lock keeps
          // two racing threads from each creating and publishing a DefaultParser.
          synchronized (ConstellationTokenResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
