package unnamed;

/**
 * One voicemail of the voicemail tab: its call-log row ({@link #detail}) and its voicemail
 * details ({@link #presenceRecord}: the voicemail's uri as label, its duration as timestamp, the
 * country it came from as description).
 */
public final class VoicemailEntry extends Codec implements MessageLiteOrBuilder {
  public static final VoicemailEntry DEFAULT_INSTANCE = new VoicemailEntry();
  private static volatile Parser PARSER;

  public int bitField;
  public RealtimeRow detail;
  public PresenceSettingsRecord presenceRecord;

  static {
    Codec.registerDefaultInstance(VoicemailEntry.class, DEFAULT_INSTANCE);
  }

  private VoicemailEntry() {}

  // Generated-message operations, selected by number.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new VoicemailEntry();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (VoicemailEntry.class) {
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
