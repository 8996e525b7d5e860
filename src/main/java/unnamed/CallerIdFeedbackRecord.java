/*
 * Message class holding a phone-number message, a lookup record, two long times, two strings and
 * four ints, plus bitField to record which fields were set. A single default instance is created
 * and registered in the static block. The method a dispatches on its int argument and returns the
 * byte 1, message info, a new record, a builder, the default instance or a lazily made parser.
 */
package unnamed;

public final class CallerIdFeedbackRecord extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER = null;
  public ProtoMessage phoneNumber;
  public PhoneLookupRecord feedbackInfo;
  public long createdAtMillis;
  public long durationMillis;
  /**
   * Both strings start empty rather than null, so an unset normalizedNumber or callerIdText reads
   * as empty.
   */
  public String normalizedNumber = "";
  public String callerIdText = "";
  public int bitField;
  public int feedbackType;
  public int sourceId;
  public int resultCode;

  public static final CallerIdFeedbackRecord DEFAULT_INSTANCE;
  static {
    CallerIdFeedbackRecord defaultInstance = new CallerIdFeedbackRecord();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(CallerIdFeedbackRecord.class, defaultInstance);
  }

    private CallerIdFeedbackRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The argument is shifted down by one: i of 1 returns the byte, 3 the message info, 4 a
        // new record, 5 a builder, 6 the default instance and 7 the parser. 2 and any other value
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", NonZeroEnumVerifier.INSTANCE, "", "", "", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CallerIdFeedbackRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                // A check, a lock on the class and a second check on the volatile field mean a
                // single DefaultParser is stored, and every caller gets that one.
                if (parser2 == null) {
                    synchronized (CallerIdFeedbackRecord.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            DefaultParser defaultParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser2 = defaultParser;
                        }
                    }

                }
                return parser2;
            default:
                return null;
        }
    }
}
