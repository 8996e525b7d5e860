package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * The server spam checker: what its contacts lookup ({@link ContactLookupCallable2}), its query
 * ({@link CheckSpamStatusFunction}, {@link GetSpamStatusFunction}) and their callbacks use.
 */
public final class PatronusSpam {
  static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/spam/patronus/PatronusSpam");
  /** The status given when the number is a contact or the query fails. */
  static final SpamStatus DEFAULT_SPAM_STATUS = SimpleSpamStatus.defaultStatus();
  /** The whole spam query, from the number lookup to the status. */
  static final String SPAM_QUERY_EVENT = "patronus_spam_query";
  /** The remote call alone. */
  static final String RPC_EVENT = "patronus_spam_rpc";

  final Context context;
  final TelephonyManager telephonyManager;
  final Supplier durationSupplier;
  final Supplier timestampSupplier;
  final Supplier timeoutSupplier;
  final ChannelConfig channelConfig;
  final ClientInterceptor interceptor;
  final JobRecorder jobRecorder;
  final ContactEventLogger eventLogger;
  final LookupClient lookupClient;
  final Executor executor;

  public PatronusSpam(Context context, TelephonyManager telephonyManager, Supplier durationSupplier,
      Supplier timestampSupplier, Supplier timeoutSupplier, ChannelConfig channelConfig,
      ClientInterceptor interceptor, ContactEventLogger eventLogger, LookupClient lookupClient,
      Executor executor) {
    this.context = context;
    this.telephonyManager = telephonyManager;
    this.durationSupplier = durationSupplier;
    this.timestampSupplier = timestampSupplier;
    this.timeoutSupplier = timeoutSupplier;
    this.channelConfig = channelConfig;
    this.interceptor = interceptor;
    this.jobRecorder = new JobRecorder();
    this.eventLogger = eventLogger;
    this.lookupClient = lookupClient;
    this.executor = executor;
  }

  /**
   * The status that a server answer gives. The answer message holds no classification that the
   * app reads, so an answer counts as not spam.
   */
  static SpamStatus toSpamStatus(CallerInfoResponse response) {
    return SimpleSpamStatus.createNotSpam();
  }

  /** Turns a number into the query message that the spam server takes. */
  public interface LookupClient {
    /** A future of the {@link ProtoMessage} whose label is the number to query. */
    ListenableFuture lookup(String number, ClientCredentials credentials);
  }

  /** Times each job from its start to its result (2 for success, 3 for failure) and logs it. */
  static final class JobRecorder {
    private final Map<String, Long> startTimes = new HashMap<>();

    synchronized void record(String job) {
      startTimes.put(job, System.currentTimeMillis());
    }

    synchronized void recordResult(String job, int result) {
      Long start = startTimes.remove(job);
      LogBuilder logger = LOGGER.atInfo();
      logger.log("%s: result %s after %s ms", job, result,
          start == null ? -1 : System.currentTimeMillis() - start);
    }
  }
}
