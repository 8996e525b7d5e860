/*
 * Message type for one caller verification: status, display name, logo URL, business id and E.164
 * number. Because the constructor is private, instances come only from the operation switch in a()
 * or from DEFAULT_INSTANCE. The loaders and VerifiedCallNameExtractor use DEFAULT_INSTANCE as the
 * fallback when a CallVerificationProto's flags are not 4.
 */
package unnamed;

public final class CallerVerificationInfo extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final CallerVerificationInfo DEFAULT_INSTANCE = new CallerVerificationInfo();
  public int status;
  public String displayName = "";
  public String logoUrl = "";
  public String businessId = "";
  public String phoneNumberE164 = "";

  static {
    Codec.registerDefaultInstance(CallerVerificationInfo.class, DEFAULT_INSTANCE);
  }

  private CallerVerificationInfo() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Uses the same operation codes as CallVerifierSettings: code 7 yields the lazily created
    // shared parser, and unknown codes return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] defaults = {"", "", "", "", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE,
            "",
            defaults);
      case 3:
        return new CallerVerificationInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CallerVerificationInfo.class) {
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
