package unnamed;

import android.os.Bundle;
import android.telecom.Call;
import java.util.List;

/**
 * Whether the call comes while the phone is in emergency callback mode: Telecom says so, or the
 * last emergency call (the time in the call's extras, else the stored one) lies within the
 * callback window that the app's flags give (the component binding), by the app's clock. The
 * eligibility checks read it as a flag.
 */
public final class CallerStatusProducer extends AbstractProducer {
  private final tyk callInput;
  private final tyk callExtras;
  private final tyk gatewaySource;
  private final BindingProvider bindingProvider;
  private final tyk callbackDuration;

  public CallerStatusProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInput,
      tyk callExtras,
      tyk gatewaySource,
      BindingProvider bindingProvider,
      tyk callbackDuration) {
    super(monitorProvider, LogTags.forClass(CallerStatusProducer.class), executorProvider);
    this.callInput = Producers.c(callInput);
    this.callExtras = Producers.c(callExtras);
    this.gatewaySource = Producers.c(gatewaySource);
    this.bindingProvider = bindingProvider;
    this.callbackDuration = Producers.c(callbackDuration);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callInput.d(), callExtras.d(), gatewaySource.d(), callbackDuration.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Call call = (Call) args.get(0);
    Bundle extras = (Bundle) args.get(1);
    Clock clock = (Clock) args.get(2);
    long lastEmergencyCall = (Long) args.get(3);
    if (call.getDetails().hasProperty(Call.Details.PROPERTY_EMERGENCY_CALLBACK_MODE)) {
      return Futures.immediateFuture(true);
    }
    long extrasTime = extras.getLong("android.telecom.extra.LAST_EMERGENCY_CALLBACK_TIME_MILLIS", 0L);
    long callbackTime = extrasTime > 0L ? extrasTime : lastEmergencyCall;
    long window = (Long) bindingProvider.a();
    return Futures.immediateFuture(
        callbackTime > 0L && clock.currentTimeMillis() - callbackTime < window);
  }
}
