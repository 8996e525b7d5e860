/*
 * Message for one verified number: phone number, token, idToken, account id and a version, with
 * bitField0 recording set fields. VerifiedCallState holds one as verifiedNumber. The private
 * constructor sets all four strings to "" so reads never see null.
 */
package unnamed;

public final class VerifiedNumberRecord extends Codec
    implements MessageLiteOrBuilder {
  public static final VerifiedNumberRecord DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;

  public String accountId;
  public String idToken;
  public String phoneNumber;
  public String token;
  public int version;

  static {
    DEFAULT_INSTANCE = new VerifiedNumberRecord();
    registerDefaultInstance(VerifiedNumberRecord.class, DEFAULT_INSTANCE);
  }

  private VerifiedNumberRecord() {
    phoneNumber = "";
    token = "";
    idToken = "";
    accountId = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Dispatch like the other messages: value 1 returns the byte 1, 3 the message info (no enum
    // verifier here), 4 a new instance, 5 a builder, 6 DEFAULT_INSTANCE, 7 the parser, and
    // anything else null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new VerifiedNumberRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (VerifiedNumberRecord.class) {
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
