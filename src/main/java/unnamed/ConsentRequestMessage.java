/*
 * Carries a consent request: a request type, nested config, details and error objects, a message
 * and a version name, and a run of boolean flags and counters, all public. DEFAULT_INSTANCE is
 * built and registered with Codec at class load. The runtime drives a with operation codes to get
 * new instances, a builder seeded from the default, message info from eleven entries, the parser
 * or the constant initialization byte.
 */
package unnamed;

public final class ConsentRequestMessage extends
        Codec implements
        MessageLiteOrBuilder {
  private ConsentRequestMessage() {
  }
  public int requestType;
  public ConsentConfig accountInfo;
  public boolean enabled;
  public boolean available;
  public boolean networkReady;
  public boolean defaultAccount;
  public int errorCode;
  public int retryCount;
  public boolean consented;
  public NetworkDetails consentDetails;
  public ConsentErrorInfo errorInfo;
  /**
   * message is the only field given a value at declaration; versionName and the nested objects
   * start null.
   */
  public String message = "";
  public boolean businessCacheEnabled;
  public boolean featureEnabled;
  public boolean verifiedCallSupported;
  public String versionName;
  public ConstellationConfig requestConfig;
  public static final ConsentRequestMessage DEFAULT_INSTANCE;
  static {
    ConsentRequestMessage defaultInstance = new ConsentRequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      ConsentRequestMessage.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      // Method 4 lands here as case 3 and yields an empty request with every flag false and every
      // count zero.
      case 3: {
        return new ConsentRequestMessage();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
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
            "",
            "",
          };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ConsentRequestMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      default: {
        return null;
      }
    }
  }

  private static volatile Parser PARSER;
}
