/*
 * Gathers many nested messages, such as ContactInfo, PhoneLookupRecord and DataSourceIdList,
 * together with times, counters, flags and strings into one message type.
 * RealtimeRowUpdateCallable reads its key to index cached and pending lookup results, and
 * RealtimeRowList holds a repeated list of these rows. Construction and parsing follow the a() and
 * DEFAULT_INSTANCE pattern of the other message classes, with ValidStateChecker supplied as an
 * enum validator.
 */
package unnamed;

public final class RealtimeRow extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final RealtimeRow DEFAULT_INSTANCE = new RealtimeRow();
  public CallExtras2 phoneNumber;
  public ContactInfo info;
  public CallVerificationProto geoLocation;
  public NetworkTypeList carrierInfo;
  public CalleeIdMessage source;
  public boolean isDeleted;
  public long startMillis;
  public int presence;
  public long rowId;
  public long endMillis;
  /**
   * RealtimeRowUpdateCallable uses this as a map key and substitutes ProtoMessage.DEFAULT_INSTANCE
   * when it is null, so every row without a key shares one map entry.
   */
  public ProtoMessage key;
  public int numberType;
  public boolean isHidden;
  public boolean isVoicemail;
  public int version;
  public int callType;
  public PhoneLookupRecord lookupRecord;
  public boolean isRead;
  public DataSourceIdList idList;
  public int durationSecs;
  public RecordingDetails recordingDetails;
  public int count;
  public int priority;
  public SpamStatusRecord spamStatus;
  public boolean isPending;
  public boolean isNew;
  public int state;
  public String formattedNumber = "";
  public String name = "";
  public String normalizedNumber = "";
  public String countryIso = "";
  public String accountName = "";
  public String accountType = "";
  public CallFeatureInfo featureInfo;

  static {
    Codec.registerDefaultInstance(RealtimeRow.class, DEFAULT_INSTANCE);
  }

  private RealtimeRow() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          // ValidStateChecker.INSTANCE is the one validator object passed in with this schema.
          Object[] objects = new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "",
              "", "", "", "", "", ValidStateChecker.INSTANCE, "", "", "", "", "", "", "", "", "",
              "", "", "", "", "", ""};
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new RealtimeRow();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser p = PARSER;
          if (p == null) {
            synchronized (RealtimeRow.class) {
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
