/*
 * Stored message of verified-call state. It holds a country code, a phone number, an enabled flag,
 * a version and a status, a nested VerifiedNumberRecord, two Timestamp fields and a
 * DurationMessage timestamp, with bitField0 recording which fields were set.
 * PhoneNumbersChangedReceiver resets the whole stored state to DEFAULT_INSTANCE. Both string
 * fields start as "", never null.
 */
package unnamed;

public final class VerifiedCallState extends Codec implements MessageLiteOrBuilder {
  public static final VerifiedCallState DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;

  public String countryCode;
  public String phoneNumber;
  public boolean enabled;
  public DurationMessage timestamp;
  public int version;
  public int status;

  public VerifiedNumberRecord verifiedNumber;
  public Timestamp consentStates;

  public Timestamp stateList;

  static {
    DEFAULT_INSTANCE = new VerifiedCallState();
    registerDefaultInstance(VerifiedCallState.class, DEFAULT_INSTANCE);
  }

  private VerifiedCallState() {
    phoneNumber = "";
    countryCode = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Same dispatch as the other messages: value 1 returns the byte 1, 3 the message info built
    // with ConsentStatus.valueVerifier(), 4 a new instance, 5 a builder, 6 DEFAULT_INSTANCE, 7 the
    // lazily created parser, and anything else null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects =
                new Object[] {"", "", "", "", "", ConsentStatus.valueVerifier(), "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new VerifiedCallState();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (VerifiedCallState.class) {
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
