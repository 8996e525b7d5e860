/*
 * Holds one call log record as a message type: call times, type codes, flags, number text and
 * nested messages such as ContactInfo. Building, copying and parsing go through the dispatcher
 * a(), which uses the single DEFAULT_INSTANCE registered when the class loads.
 */
package unnamed;

/** A serializable call log entry. */
public final class CallLogEntry extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final CallLogEntry DEFAULT_INSTANCE = new CallLogEntry();
  public int presenceBits;
  public long startTimeMillis;
  public long endTimeMillis;
  public int numberType;
  public int callType;
  public long dateMillis;
  public long lastModifiedMillis;
  public boolean isVoicemail;
  public boolean isRead;
  public boolean isNew;
  public PhoneNumberInfo phoneNumber;
  public GeoLocation geoLocation;
  public NetworkTypeList carrierInfo;
  public CalleeIdMessage calleeId;
  public String name = "";
  public String formattedNumber = "";
  public String countryIso = "";
  public boolean isBlocked;
  public boolean isSpam;
  public boolean isEmergency;
  public ContactInfo contactInfo;

  static {
    // Runs after DEFAULT_INSTANCE is assigned because static initialisers execute in textual
    // order; moving this block above the field would register null.
    Codec.registerDefaultInstance(CallLogEntry.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so outside code gets instances only through DEFAULT_INSTANCE or method code 4 of a().
   */
  private CallLogEntry() {}

  @Override
  protected final Object a(int method, Object other) {
    // Shifts the code to zero-based cases: for example code 7 lands on case 6 and returns the
    // parser, while codes with no case, such as 2, fall through to null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects =
              new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new CallLogEntry();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser p = PARSER;
          if (p == null) {
            synchronized (CallLogEntry.class) {
              p = PARSER;
              if (p == null) {
                p = new DefaultParser(DEFAULT_INSTANCE);
                PARSER = p;
              }
            }
          }
          return p;
        }
    }
    return null;
  }
}
