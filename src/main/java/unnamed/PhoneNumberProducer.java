/*
 * Turns a resolved CallSnapshot's getNumber() into an optional number string. b() forwards the
 * single call future, and c() casts its input and maps it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

/** Producer for phone number. */
public final class PhoneNumberProducer extends AbstractProducer {

  private final tyk callProducer;

  public PhoneNumberProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk callProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            PhoneNumberProducer.class),
        lightweightExecutorService);
    this.callProducer = Producers.c(callProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return callProducer.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    CallSnapshot call = (CallSnapshot) input;
    String number = call.getNumber();

    ListenableFuture future;
    // TextUtils.isEmpty covers both null and "", so neither becomes a present value. Any other
    // string, even whitespace, is kept.
    if (!TextUtils.isEmpty(number)) {
      Optional<String> callNumber = Optional.of(number);
      future = Futures.immediateFuture(callNumber);
    } else {
      future = Futures.immediateFuture(Optional.empty());
    }
    return future;
  }
}
