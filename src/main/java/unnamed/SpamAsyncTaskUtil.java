package unnamed;

import android.content.Context;

/** Holds the dependencies used by the spam list tasks. */
public final class SpamAsyncTaskUtil {
  public final Context context;
  public final SpamDatabase spamManager;
  public final TaskRunner taskRunner;
  public final ContactEventLogger eventLogger;
  public final SpamSettings settings;
  public final ListeningExecutorService scheduler;
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/spam/inapp/SpamAsyncTaskUtil");

  /**
   * Argument order differs from field order. taskRunner and scheduler come last, so positional
   * callers must follow this list.
   */
  public SpamAsyncTaskUtil(
      Context context,
      SpamDatabase spamManager,
      ContactEventLogger eventLogger,
      SpamSettings settings,
      TaskRunner taskRunner,
      ListeningExecutorService scheduler) {
    this.context = context;
    this.spamManager = spamManager;
    this.eventLogger = eventLogger;
    this.settings = settings;
    this.taskRunner = taskRunner;
    this.scheduler = scheduler;
  }

  /** The spam server's method that streams the updates of the spam list; made once. */
  private static volatile MethodDescriptor getSpamNumbersMethod;

  /**
   * Fetches the updates of the spam list from the spam server (its host and port are settings)
   * and applies each one to the server spam table as it arrives; the callback hears, through the
   * observer, whether all of them were applied, and the channel is shut down then.
   */
  public final void fetchSpamListUpdates(SpamSyncCallback callback) {
    ChannelHandle channel =
        ChannelHandle.Builder.forAddress(
            DialerFlags.getSpamServerHost(context),
            (Integer) DialerFlags.SPAM_SERVER_PORT.getValue(),
            ChannelOptionsFactory.create(),
            null,
            scheduler);
    MethodDescriptor method = getSpamNumbersMethod;
    if (method == null) {
      synchronized (SpamAsyncTaskUtil.class) {
        method = getSpamNumbersMethod;
        if (method == null) {
          MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
          builder.type = MethodType.SERVER_STREAMING;
          builder.fullMethodName =
              MethodDescriptor.generateFullMethodName("scooby.SpamProtectionService", "GetSpamNumbers");
          builder.requestMarshaller = ProtoUtils.marshaller(GetSpamNumbersRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoUtils.marshaller(RangedEntries.defaultInstance);
          method = builder.build();
          getSpamNumbersMethod = method;
        }
      }
    }
    ClientCalls.asyncServerStreamingCall(
        channel.newCall(method, CallOptions.DEFAULT),
        GetSpamNumbersRequest.DEFAULT_INSTANCE,
        new SpamListObserver(this, new SpamSyncCallbackImpl(channel, callback)));
  }
}
