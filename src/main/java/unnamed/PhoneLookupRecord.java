/*
 * Holds a lookup result made of ints, longs, flags and several strings as a message type.
 * PhoneLookupFormatter reads its displayName and lookupKey, and RealtimeRow nests it as
 * lookupRecord. Operations pass through a() as in the other message classes, and two enum
 * verifiers are part of its schema objects.
 */
package unnamed;

public final class PhoneLookupRecord extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final PhoneLookupRecord DEFAULT_INSTANCE = new PhoneLookupRecord();
  public int presence;
  public long photoId;
  public boolean isSpam;
  public boolean isBlocked;
  public boolean isVoicemail;
  public int labelId;
  public int labelType;
  public boolean isFavorite;
  public boolean isPrimary;
  public boolean isPhoto;
  public long lastUpdated;
  public String displayName = "";
  public String lookupKey = "";
  public String photoUri = "";
  public String contactUri = "";
  public String label = "";
  public String formattedText = "";

  static {
    Codec.registerDefaultInstance(PhoneLookupRecord.class, DEFAULT_INSTANCE);
  }

  private PhoneLookupRecord() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          // Built fresh on every call: this case creates a new array and message info each time,
          // and this class does not cache them.
          Object[] objects =
              new Object[] {
                "", "", "", "", "", "", "", "", "", "", PhoneLookupEnums.verifier(), "", "", "",
                "", "", "", PhoneLookupEnumVerifier.INSTANCE, ""
              };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        // Returns a new mutable instance each time; unlike case 5, it never hands out the shared
        // DEFAULT_INSTANCE.
        return new PhoneLookupRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser p = PARSER;
          if (p == null) {
            synchronized (PhoneLookupRecord.class) {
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
