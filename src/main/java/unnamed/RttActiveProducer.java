/*
 * Produces a Boolean from Call.isRttActive, guarded by the platform version.
 */
package unnamed;

import android.os.Build;
import android.telecom.Call;

/** Returns whether RTT is active on the call; always {@code false} before API 28. */
public final class RttActiveProducer extends AbstractProducer {

  private final tyk inputProvider;

  public RttActiveProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(RttActiveProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    // The && short-circuits, so isRttActive is only called on API 28 (P) or later, and older
    // devices get false without calling it.
    return Futures.immediateFuture(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && call.isRttActive());
  }
}
