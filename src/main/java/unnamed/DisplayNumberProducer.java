/*
 * Joins six graph inputs and, once the phone lookup for the call's handle and the verification
 * lookup for its call id have both finished, runs DisplayNameLookupCallable with the graph factory
 * on the graph's executor. The phone lookup comes from a map shared across calls, so calls with
 * the same handle share one lookup.
 */
package unnamed;

import android.net.Uri;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The caller's display name once the call's full phone lookup and its call verification info
 * lookup have finished (each shared with the call's other readers), read from a new graph of the
 * call; the announcement's display details read it.
 */
public final class DisplayNumberProducer extends AbstractProducer {
  private final tyk executorSource;
  private final tyk callHandle;
  private final tyk callId;
  private final tyk phoneLookup;
  private final tyk verificationLookup;
  private final tyk graphFactory;

  public DisplayNumberProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk executorSource,
      tyk callHandle,
      tyk callId,
      tyk phoneLookup,
      tyk verificationLookup,
      tyk graphFactory) {
    super(monitorProvider, LogTags.forClass(DisplayNumberProducer.class), executorProvider);
    this.executorSource = Producers.c(executorSource);
    this.callHandle = Producers.c(callHandle);
    this.callId = Producers.c(callId);
    this.phoneLookup = Producers.c(phoneLookup);
    this.verificationLookup = Producers.c(verificationLookup);
    this.graphFactory = Producers.c(graphFactory);
  }

  @Override
  protected final ListenableFuture b() {
    // allAsList fails as soon as any one of the six sources fails.
    return Futures.allAsList(executorSource.d(), callHandle.d(), callId.d(), phoneLookup.d(), verificationLookup.d(), graphFactory.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // The indices below assume the input lists the sources in b()'s order: 0 executor, 1 handle, 2
    // call id, 3 phone lookup, 4 verification lookup, 5 graph factory.
    List list = (List) input;
    Uri handle = (Uri) list.get(1);
    CachedPhoneLookup phoneLookup = (CachedPhoneLookup) list.get(3);
    // computeIfAbsent keeps one LookupFutures per handle: the first call for a handle starts it
    // through CachedPhoneLookupResultFunction, and later calls with an equal Uri reuse it.
    LookupFutures lookups =
        (LookupFutures)
            phoneLookup.lookupResults.computeIfAbsent(
                handle, new CachedPhoneLookupResultFunction(phoneLookup));
    ListenableFuture verification =
        ((CachedCallVerificationInfoLookup) list.get(4)).lookup((String) list.get(2));
    // whenAllComplete waits for both futures to finish, whether they succeed or fail, so a failed
    // lookup does not stop the callable from running.
    return Futures.whenAllComplete(lookups.lookupFuture, verification)
        .callAsync(new DisplayNameLookupCallable((InCallGraphFactory) list.get(5)), (Executor) list.get(0));
  }
}
