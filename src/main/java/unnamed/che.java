package unnamed;

/**
 * A verified-call component made by the app component (provider 102). It keeps the registration
 * worker's config in its proto store, and knows the sender id of each message kind.
 */
public final class che {
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final cka aV;
  public final ctx bW;
  public final ciq bA;
  public final ClearcutEventLogger aU;
  public final cnr by;
  public final BindingProvider bUProvider;
  /** Sender id by message kind ({@link SenderMessageKind}). */
  public final ImmutableMap senderIds;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final cnu bX;
  /** The "RegistrationWorkerConfig" store; its default is {@link WorkerConfigProto#DEFAULT_INSTANCE}. */
  public final ProtoStore dataStore;
  public final cnx bY;
  public final crt ca;
  public final VerifiedCallSettingsImpl aX;
  public final cms bV;
  public final cut cb;

  public che(
      ListeningScheduledExecutorService lightweightExecutor,
      cka aV,
      ctx bW,
      ciq bA,
      ClearcutEventLogger aU,
      cnr by,
      BindingProvider bUProvider,
      ImmutableMap senderIds,
      ListeningScheduledExecutorService backgroundExecutor,
      cnu bX,
      ProtoStore dataStore,
      cnx bY,
      crt ca,
      VerifiedCallSettingsImpl aX,
      cms bV,
      cut cb) {
    this.lightweightExecutor = lightweightExecutor;
    this.aV = aV;
    this.bW = bW;
    this.bA = bA;
    this.aU = aU;
    this.by = by;
    this.bUProvider = bUProvider;
    this.senderIds = senderIds;
    this.backgroundExecutor = backgroundExecutor;
    this.bX = bX;
    this.dataStore = dataStore;
    this.bY = bY;
    this.ca = ca;
    this.aX = aX;
    this.bV = bV;
    this.cb = cb;
  }
}
