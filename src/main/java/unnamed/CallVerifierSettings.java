/*
 * Message type holding verifier settings: a retry count, consent options, enabled, promo-shown and
 * opted-in flags, a trace list and a phone number. The constructor is private, so instances come
 * from the operation switch in a() or from DEFAULT_INSTANCE, which is registered with Codec when
 * the class loads.
 */
package unnamed;

public final class CallVerifierSettings extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final ObjectConverter VERIFICATION_MODE_CONVERTER = new VerificationModeConverter();
  public static final CallVerifierSettings DEFAULT_INSTANCE = new CallVerifierSettings();
  public int bitField0;
  public int retryCount;
  public VerificationOptions consentInfo;
  public boolean enabled;
  public boolean promoShown;
  public boolean optedIn;
  public ProtoList trace = ProtoArrayList.EMPTY;
  public String phoneNumber = "";

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when it is
    // registered here.
    Codec.registerDefaultInstance(CallVerifierSettings.class, DEFAULT_INSTANCE);
  }

  private CallVerifierSettings() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Dispatches on method minus one: codes 1 and 2 give fixed values, 3 the message info, 4 a new
    // instance, 5 a builder, 6 the default instance and 7 the shared parser. Any other code
    // returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] defaults = {"", "", ConsentStatusVerifier.INSTANCE, "", "", "", "", "", VerificationMode.internalVerifier(), ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE,
            "",
            defaults);
      case 3:
        return new CallVerifierSettings();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation: the volatile PARSER is read again under the class lock, so
        // concurrent callers share a single DefaultParser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CallVerifierSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }
}
