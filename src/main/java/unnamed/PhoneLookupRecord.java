package unnamed;

public final class PhoneLookupRecord extends tox implements tqg {
  private static volatile tql PARSER;
  public static final PhoneLookupRecord DEFAULT_INSTANCE = new PhoneLookupRecord();
  public int bitField0;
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
    tox.q(PhoneLookupRecord.class, DEFAULT_INSTANCE);
  }

  private PhoneLookupRecord() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects =
              new Object[] {
                "", "", "", "", "", "", "", "", "", "", PhoneLookupEnums.verifier(), "", "", "",
                "", "", "", PhoneLookupEnumVerifier.INSTANCE, ""
              };
          String info = "";
          return tox.r(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new PhoneLookupRecord();
      case 4:
        return new tos(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          tql p = PARSER;
          if (p == null) {
            synchronized (PhoneLookupRecord.class) {
              p = PARSER;
              if (p == null) {
                p = new tot(DEFAULT_INSTANCE);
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
