/*
 * Async producer deciding whether a screen may be shown: b gathers three upstream results in a
 * fixed order (account handle provider, call, flag) and c combines them into one boolean future.
 */
package unnamed;

import android.telecom.Call;

import java.util.List;

public final class CanShowScreenProducer extends AbstractProducer {
  private final tyk screenSource;
  private final tyk callSource;
  private final tyk flagSource;

  public CanShowScreenProducer(BindingProvider lightweightExecutor, BindingProvider backgroundExecutor, tyk screen, tyk call, tyk flag) {
    super(backgroundExecutor, LogTags.forClass(CanShowScreenProducer.class), lightweightExecutor);
    this.screenSource = Producers.c(screen);
    this.callSource = Producers.c(call);
    this.flagSource = Producers.c(flag);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(this.screenSource.d(), this.callSource.d(), this.flagSource.d());
  }

  @Override
  public final ListenableFuture c(Object args) {
    List argList = (List) args;
    AccountHandleProvider accountHandleProvider = (AccountHandleProvider) argList.get(0);
    Call call = (Call) argList.get(1);
    // True only when the flag is false, the call lacks that property and the provider reports
    // support; e.g. flag false, property absent, supported gives true.
    return Futures.immediateFuture(!(Boolean) argList.get(2) && !call.getDetails().hasProperty(67108864) && accountHandleProvider.isSupported());
  }
}
