package unnamed;

import android.telecom.Call;

import java.util.List;

public final class CanShowScreenProducer extends DerivedProducer {
  private final FutureSource screenSource;
  private final FutureSource callSource;
  private final FutureSource flagSource;

  public CanShowScreenProducer(Provider2 lightweightExecutor, Provider2 backgroundExecutor, FutureSource screen, FutureSource call, FutureSource flag) {
    super(backgroundExecutor, LogTags.forClass(CanShowScreenProducer.class), lightweightExecutor);
    this.screenSource = ProviderUtil.wrap(screen);
    this.callSource = ProviderUtil.wrap(call);
    this.flagSource = ProviderUtil.wrap(flag);
  }

  @Override
  protected final ResultFuture computeInitialValue() {
    // computeWithArgs receives the results in this order: index 0 is the AccountHandleProvider, 1
    // the Call and 2 the Boolean flag.
    return Futures3.allOf(this.screenSource.get(), this.callSource.get(), this.flagSource.get());
  }

  @Override
  public final ResultFuture computeWithArgs(Object args) {
    List argList = (List) args;
    AccountHandleProvider accountHandleProvider = (AccountHandleProvider) argList.get(0);
    Call call = (Call) argList.get(1);
    // True only when the flag is false, the call lacks the property bit tested here, and the
    // account is supported. A null flag fails on unboxing.
    return Futures3.immediate(!(Boolean) argList.get(2) && !call.getDetails().hasProperty(67108864) && accountHandleProvider.isSupported());
  }
}
