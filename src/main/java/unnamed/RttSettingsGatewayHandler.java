/*
 * Answers gateway requests to open RTT settings. getRedirector returns null unless the gated RTT
 * settings feature is enabled and the request intent carries the open-RTT-settings action. For a
 * matching request, the fragment metadata future is mapped on the executor through
 * SettingsIntentFunction into a settings Intent. That future is then wrapped in an
 * RttSettingsRedirector. SettingsIntentFunction and RttSettingsRedirector read this handler's
 * context, logger and executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Optional;

public final class RttSettingsGatewayHandler implements GatewayHandler {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/rtt/settings/impl/gateway/RttSettingsGatewayHandler");
  public final Context context;
  private final GatedFeature fragmentProvider;
  public final ListeningExecutorService executor;

  public RttSettingsGatewayHandler(
      Context context, GatedFeature rttSettingsFragmentMetadataProvider, ListeningExecutorService executor) {
    this.context = context;
    fragmentProvider = rttSettingsFragmentMetadataProvider;
    this.executor = executor;
  }

  @Override
  public final Redirector getRedirector(GatewayRequest gatewayRequest) {
    // Empty when the gated feature is off; the metadata provider is reachable only through this
    // Optional.
    Optional<RttSettingsFragmentMetadataProvider> getRttFragmentMetadataOptional =
        fragmentProvider.getIfEnabled();
    if (!getRttFragmentMetadataOptional.isPresent()) {
      ((LogBuilder) logger
              .atWarning()
              .withInjectedLogSite(
                  "com/android/dialer/rtt/settings/impl/gateway/RttSettingsGatewayHandler",
                  "getRedirector",
                  58,
                  "RttSettingsGatewayHandler.java"))
          .log("RTT visibility setting is not enabled");
      return null;
    }

    Intent intent = gatewayRequest.intent;
    String action = intent.getAction();
    // The null check comes first because getAction() is null for intents built without an action,
    // and such requests fall into the warning branch.
    if (action != null
        && action.equals("com.android.dialer.rtt.settings.impl.gateway.ACTION_OPEN_RTT_SETTINGS")) {
      // Nothing blocks here: the Intent is built later on the executor, once the metadata future
      // completes.
      ListenableFuture createSupportLibrarySettingsIntentFuture =
          FutureTransforms.transform(
              (getRttFragmentMetadataOptional).get().getFragmentMetadata(),
              new SettingsIntentFunction(this),
              executor);
      return new RttSettingsRedirector(this, createSupportLibrarySettingsIntentFuture);
    } else {
      ((LogBuilder)
              logger
                  .atWarning()
                  .withInjectedLogSite(
                      "com/android/dialer/rtt/settings/impl/gateway/RttSettingsGatewayHandler",
                      "getRedirector",
                      72,
                      "RttSettingsGatewayHandler.java"))
          .log("Cannot handle action: %s", action);
      return null;
    }
  }
}
