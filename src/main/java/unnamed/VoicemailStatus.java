/*
 * Message type for one voicemail status row. It holds source and phone account strings, int states
 * and quotas, airplane-mode and active flags, and a bitField that records which fields were set.
 * The static block creates and registers one shared default instance. a(...) answers numbered
 * framework requests by returning the default instance, a new instance, a builder or a lazily
 * created parser.
 */
package unnamed;

/**
 * Represents a row in the voicemail status table.
 */
public final class VoicemailStatus extends Codec
        implements MessageLiteOrBuilder
{
  /**
   * One bit per field, set together with that field, for example 0x1 for sourcePackage;
   * VoicemailStatusCall sets each of them.
   */
  public int bitField;
  public String sourcePackage;
  public String sourceType;
  public String phoneAccountComponentName;
  public String phoneAccountId;
  public int configurationState;
  public int dataChannelState;
  public int notificationChannelState;
  public boolean airplaneMode;
  public int quotaOccupied;
  public int quotaTotal;
  public boolean isActive;
  public static final VoicemailStatus DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static
  {
    VoicemailStatus localVoicemailStatus = new VoicemailStatus();
    DEFAULT_INSTANCE = localVoicemailStatus;
    Codec.registerDefaultInstance(VoicemailStatus.class, localVoicemailStatus);
  }

  private VoicemailStatus()
  {
    // Strings start empty rather than null, so callers such as updateStatus can call
    // sourcePackage.equals on any instance.
    this.sourcePackage = "";
    this.sourceType = "";
    this.phoneAccountComponentName = "";
    this.phoneAccountId = "";
  }

  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    // Request numbers start at 1, and subtracting one maps them onto the case labels; numbers with
    // no case return null.
    switch (paramInt - 1)
    {
    case 0:
      return (byte) 1;
    case 2:
      Object[] object = {"", "", "", "", "", "", "", "", "", "", "", ""};
      return Codec.newMessageInfo(DEFAULT_INSTANCE,
              "",
              object);
    case 3:
      return new VoicemailStatus();
    case 4:
      return new MessageBuilder(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Lazily creates the parser with double-checked locking.
      Parser localObject1 = PARSER;
      if (localObject1 == null) {
        synchronized (VoicemailStatus.class) {
          localObject1 = PARSER;
          if (localObject1 == null)
          {
            // PARSER is volatile, so another thread that sees it non-null outside the lock also
            // sees the fully constructed parser.
            localObject1 = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = localObject1;
          }
        }
      }
      return localObject1;
    default:
      return null;
    }
  }

}
