/*
 * Chooses the connection label from status hints, a gateway app's name or a default. b() gathers
 * six inputs with Futures.allAsList and c() reads them by index 0 to 5 in that order. The Context
 * and the PackageManager arrive as inputs rather than being looked up here, and a failed gateway
 * lookup still resolves to a completed future.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.telecom.GatewayInfo;
import android.telecom.StatusHints;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/** Producer for connection label. */
public final class ConnectionLabelProducer extends AbstractProducer {

  private final tyk contextProducer;
  private final tyk statusHintsProducer;
  private final tyk useGatewayProducer;
  private final tyk gatewayInfoProducer;
  private final tyk packageManagerProducer;
  private final tyk defaultLabelProducer;

  public ConnectionLabelProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk contextProducer,
      tyk statusHintsProducer,
      tyk useGatewayProducer,
      tyk gatewayInfoProducer,
      tyk packageManagerProducer,
      tyk defaultLabelProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            ConnectionLabelProducer.class),
        lightweightExecutorService);
    this.contextProducer = Producers.c(contextProducer);
    this.statusHintsProducer = Producers.c(statusHintsProducer);
    this.useGatewayProducer = Producers.c(useGatewayProducer);
    this.gatewayInfoProducer = Producers.c(gatewayInfoProducer);
    this.packageManagerProducer = Producers.c(packageManagerProducer);
    this.defaultLabelProducer = Producers.c(defaultLabelProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        contextProducer.d(),
        statusHintsProducer.d(),
        useGatewayProducer.d(),
        gatewayInfoProducer.d(),
        packageManagerProducer.d(),
        defaultLabelProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Context context = (Context) args.get(0);
    Optional<StatusHints> statusHints = (Optional<StatusHints>) args.get(1);
    boolean useGateway = (Boolean) args.get(2);
    Optional<GatewayInfo> gatewayInfo = (Optional<GatewayInfo>) args.get(3);
    PackageManager packageManager = (PackageManager) args.get(4);
    Optional<String> defaultLabel = (Optional<String>) args.get(5);

    Optional<String> label;
    // A non-empty status hint label takes precedence over both the gateway and the default,
    // whatever useGateway says.
    if (statusHints.isPresent() && !TextUtils.isEmpty(statusHints.get().getLabel())) {
      label = Optional.of(statusHints.get().getLabel().toString());
    } else if (useGateway) {
      // Requires gatewayInfo to be present whenever useGateway is true, because get() is called
      // without a check.
      String rawGatewayPackage = gatewayInfo.get().getGatewayProviderPackageName();
      try {
        PackageManager pm = packageManager;
        // Flags of 0 request the plain ApplicationInfo, and the user-visible app label is then
        // read from it.
        ApplicationInfo info = pm.getApplicationInfo(rawGatewayPackage, 0);
        label = Optional.of(pm.getApplicationLabel(info).toString());
      } catch (NameNotFoundException | SecurityException e) {
        LogBuilder logApi = (LogBuilder) CallInfoProducerModule.logger.atSevere();
        logApi.withCause(e);
        logApi.X(
            "com/android/dialer/incall/callinfo/CallInfoProducerModule",
            "produceConnectionLabel",
            288,
            "CallInfoProducerModule.java");
        logApi.q("Gateway Application Not Found.");
        label = Optional.empty();
      }
    } else {
      // Falls back to the default label as given, which may itself be empty.
      label = defaultLabel;
    }
    return Futures.immediateFuture(label);
  }
}
