package unnamed;

import android.net.Uri;
import android.telecom.Call;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import java.util.List;
import java.util.Optional;

/**
 * Whether the call is to or from an emergency number, as the telephony of the call's phone
 * account knows them: the device number row then shows this phone's own number. The overlay
 * notification check reads it too.
 */
public final class CallAccountProducer extends AbstractProducer {
  private final tyk callInput;
  private final tyk callInfoCache;

  public CallAccountProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInput,
      tyk callInfoCache) {
    super(monitorProvider, LogTags.forClass(CallAccountProducer.class), executorProvider);
    this.callInput = Producers.c(callInput);
    this.callInfoCache = Producers.c(callInfoCache);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callInput.d(), callInfoCache.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Call call = (Call) args.get(0);
    CachedCallInfo accounts = (CachedCallInfo) args.get(1);
    Uri handle = call.getDetails().getHandle();
    TelephonyManager telephony =
        accounts.getTelephonyManager(Optional.ofNullable(call.getDetails().getAccountHandle()));
    String number = handle == null ? null : handle.getSchemeSpecificPart();
    boolean emergency;
    try {
      emergency = telephony != null && !TextUtils.isEmpty(number) && telephony.isEmergencyNumber(number);
    } catch (IllegalStateException | UnsupportedOperationException e) {
      emergency = false;
    }
    return Futures.immediateFuture(emergency);
  }
}
