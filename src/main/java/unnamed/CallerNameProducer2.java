/*
 * Turns a resolved CallSnapshot's getLabel() into an optional caller name. b() forwards the single
 * call future and c() maps it without further work.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

/** Producer for caller name. */
public final class CallerNameProducer2 extends AbstractProducer {

  private final tyk callProducer;

  public CallerNameProducer2(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk callProducer) {
    super(monitorProvider, LogTags.forClass(CallerNameProducer2.class), lightweightExecutorService);
    this.callProducer = Producers.c(callProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return callProducer.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    CallSnapshot call = (CallSnapshot) input;
    String name = call.getLabel();

    ListenableFuture future;
    // TextUtils.isEmpty treats null and "" alike, so both become an empty Optional rather than a
    // present empty string.
    if (!TextUtils.isEmpty(name)) {
      Optional<String> callerName = Optional.of(name);
      future = Futures.immediateFuture(callerName);
    } else {
      future = Futures.immediateFuture(Optional.empty());
    }
    return future;
  }
}
