/*
 * Turns the optional fragment metadata into the Intent that opens DialerSettingsActivityCompat on
 * the RTT settings fragment. When metadata is present, the Intent names that fragment's class,
 * asks for default settings and starts in a fresh task. When it is absent, the miss is logged and
 * null is returned, which IntentToFutureFunction later turns into a failure result.
 */
package unnamed;

import android.content.Intent;

import com.android.dialer.settings.DialerSettingsActivityCompat;

import java.util.Optional;

final class SettingsIntentFunction implements Function {
  private final RttSettingsGatewayHandler gateway;

  public SettingsIntentFunction(RttSettingsGatewayHandler gateway) {
    this.gateway = gateway;
  }

  @Override
  public final Object apply(Object obj) {
    RttSettingsGatewayHandler gateway = this.gateway;
    Optional<FragmentMetadata> fragmentMetaDataOptional = (Optional<FragmentMetadata>) obj;
    Intent intent;
    if (fragmentMetaDataOptional.isPresent()) {
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
      intent = new Intent(gateway.context, DialerSettingsActivityCompat.class)
          .putExtra(
              "initial_settings_fragment_name",
              (fragmentMetaDataOptional.get()).rttSettingsFragmentCompatClassName)
          .putExtra("should_set_default_settings", true)
          .setFlags(268468224);
    } else {
      ((LogBuilder)
          RttSettingsGatewayHandler.logger
              .atInfo()
              .withInjectedLogSite(
                  "com/android/dialer/rtt/settings/impl/gateway/RttSettingsGatewayHandler",
                  "lambda$createSupportLibrarySettingsIntent$0",
                  104,
                  "RttSettingsGatewayHandler.java"))
          .log("FragmentMetadata is empty.");
      // null signals that there is no settings screen, so the redirect ends in a failure result
      // rather than an exception.
      intent = null;
    }
    return intent;
  }
}
