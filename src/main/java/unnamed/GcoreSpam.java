package unnamed;

import android.content.Context;
import android.telecom.Call;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Spam lookups through the device's spam service: a number that belongs to a contact is never
 * spam; any other number is looked up, with a time limit, and the answer is stored. Reports of
 * spam and not-spam go the same way. The lookup and report steps are the callables and functions
 * built here with this object.
 */
public final class GcoreSpam {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/spam/gcore/GcoreSpam");

  /** The answer for a number that is not spam, or that could not be looked up. */
  public static final SpamStatus NOT_SPAM = SimpleSpamStatus.createNotSpam();

  /** How long a lookup in the spam service may take. */
  private static final long TIMEOUT_MILLIS = 5000L;

  /** The spam service's lookup of stored labels. */
  public interface SpamClient {
    List b(ImmutableList labels);
  }

  /** Reads the SIP headers that came with an incoming call. */
  public interface SipHeaderFetcher {
    ListenableFuture<String> fetchSipHeaders(Call.Details details);
  }

  public final Context appContext;
  public final SpamStatusStore store;
  public final SpamListKeyResolver numberIndex;
  public final SpamClient spamClient;
  public final SpamLookupClient modelWrapper;
  public final ListeningExecutorService lookupExecutor;
  public final Executor callbackExecutor;
  public final ContactEventLogger eventLogger;
  public final SipHeaderFetcher callDetailsChecker;
  private final ScheduledExecutorService timeoutExecutor;

  public GcoreSpam(
      Context appContext,
      SpamStatusStore store,
      SpamListKeyResolver numberIndex,
      SpamClient spamClient,
      SpamLookupClient modelWrapper,
      ListeningExecutorService lookupExecutor,
      Executor callbackExecutor,
      ContactEventLogger eventLogger,
      SipHeaderFetcher callDetailsChecker,
      ScheduledExecutorService timeoutExecutor) {
    this.appContext = appContext;
    this.store = store;
    this.numberIndex = numberIndex;
    this.spamClient = spamClient;
    this.modelWrapper = modelWrapper;
    this.lookupExecutor = lookupExecutor;
    this.callbackExecutor = callbackExecutor;
    this.eventLogger = eventLogger;
    this.callDetailsChecker = callDetailsChecker;
    this.timeoutExecutor = timeoutExecutor;
  }

  /** The spam service's status code as a category code: the code plus one, 0 when unknown. */
  public static int toCategory(int spamStatus) {
    return spamStatus >= 0 && spamStatus <= 3 ? spamStatus + 1 : 0;
  }

  /** Fails the lookup with a TimeoutException when the spam service takes too long. */
  public final ListenableFuture withTimeout(ListenableFuture future) {
    return ChainedFuture.from(future)
        .withTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS, this.timeoutExecutor);
  }

  /**
   * Looks the number up: not spam when it belongs to a contact, else the spam service's answer;
   * a failed lookup counts as not spam.
   */
  public final ListenableFuture lookupSpamStatus(String number, boolean included, int age) {
    ListenableFuture<Boolean> isContact =
        this.lookupExecutor.submit(Callables.wrapCallable(new ContactExistenceCallable(this, number)));
    ListenableFuture<SpamStatus> status =
        FutureTransforms.transformAsync(
            isContact,
            new SpamContactBranchFunction(this, number, Futures.immediateFuture("")),
            this.callbackExecutor);
    return FutureTransforms.catching(
        status, Exception.class, exception -> NOT_SPAM, this.callbackExecutor);
  }

  /**
   * Reports the number as spam or not spam. The device has no spam service that takes reports,
   * so the report is only logged.
   */
  public final ListenableFuture querySpamStatus(String number, boolean isSpam, Object reportDetails) {
    logger.atInfo().log("no spam service to report %s to (spam: %b)", number, isSpam);
    return Futures.immediateFuture(null);
  }
}
