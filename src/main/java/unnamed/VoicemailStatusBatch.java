/*
 * Message type holding a list of VoicemailStatus messages. It uses the same default-instance
 * registration and numbered a(...) dispatch as VoicemailStatus, and its message info names
 * VoicemailStatus.class alongside the list field.
 */
package unnamed;

/** List of {@link VoicemailStatus} messages. */
public final class VoicemailStatusBatch extends Codec
        implements MessageLiteOrBuilder
{
  public ProtoList<VoicemailStatus> voicemailStatuses;

  static {
    // This block comes before the field declarations yet still assigns DEFAULT_INSTANCE. That is
    // legal because it is an assignment, not a read, and the final field has no initializer, so it
    // keeps this value.
    VoicemailStatusBatch localVoicemailStatusBatch = new VoicemailStatusBatch();
    DEFAULT_INSTANCE = localVoicemailStatusBatch;
    Codec.registerDefaultInstance(VoicemailStatusBatch.class, localVoicemailStatusBatch);
  }

  public static final VoicemailStatusBatch DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  private VoicemailStatusBatch()
  {
    // Every new batch points at the same shared ProtoArrayList.EMPTY object, so it must not be
    // changed in place; ensureVoicemailStatusesMutable swaps in a copy when needed.
    this.voicemailStatuses = ProtoArrayList.EMPTY;
  }

  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    switch (paramInt - 1)
    {
    case 6:
      // Lazily creates the parser with double-checked locking.
      Parser localObject = PARSER;
      if (localObject == null) {
        synchronized (VoicemailStatusBatch.class)
        {
          localObject = PARSER;
          if (localObject == null)
          {
            localObject = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = localObject;
          }
        }
      }

      return localObject;

    case 5:
      return DEFAULT_INSTANCE;

    case 4:
      return new MessageBuilder(DEFAULT_INSTANCE);

    case 3:
      return new VoicemailStatusBatch();

    case 2:
      Object[] object = new Object[2];
      object[0] = "";
      object[1] = VoicemailStatus.class;
      return newMessageInfo(DEFAULT_INSTANCE,
              "", object);

    case 0:
      return (byte) 1;

    default:
      return null;
    }
  }

  /**
   * Replaces the status list with a modifiable copy if it is not modifiable.
   */
  public final void ensureVoicemailStatusesMutable()
  {
    ProtoList statuses = this.voicemailStatuses;
    // Copying only when the list is not modifiable keeps a list that is already modifiable, such
    // as an earlier copy, without copying it again.
    if (!statuses.isModifiable()) {
      this.voicemailStatuses = Codec.mutableCopy(statuses);
    }
  }
}
