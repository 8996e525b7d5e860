package unnamed;

import android.content.Context;

/**
 * Duo as a way to make a video call: it keeps Duo's view of which contacts can be reached up to
 * date, looking up a contact's number by its lookup key and asking Duo about it.
 */
public final class DuoVideoTech {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/videotech/duo/DuoVideoTech");

  public final Context context;
  /** Asks Duo which numbers can be reached. */
  public final DuoManager reachabilityClient;
  private final ListeningExecutorService backgroundExecutor;

  public DuoVideoTech(
      Context context, DuoManager reachabilityClient, ListeningExecutorService backgroundExecutor) {
    this.context = context;
    this.reachabilityClient = reachabilityClient;
    this.backgroundExecutor = backgroundExecutor;
  }

  /** Updates whether the contact with this lookup key can be reached on Duo; the outcome is logged. */
  public void updateReachability(String lookupKey) {
    ListenableFuture number =
        backgroundExecutor.submit(Callables.wrapCallable(new ContactLookupCallable3(this, lookupKey)));
    FutureTransforms.addCallback(
        FutureTransforms.transformAsync(
            number, new ReachabilityLookupFunction(this, context), DirectExecutor.INSTANCE),
        new ReachabilityUpdateCallback2(),
        DirectExecutor.INSTANCE);
  }
}
