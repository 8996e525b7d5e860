/*
 * Logs the call-screening configuration for one call, given the Revelio CallStateController. On
 * API 26 and up, with Revelio enabled, it fills a CallScreeningConfig from the call matching the
 * details' creation time, if one is found. It wraps that config in a ServerConfig and hands a
 * ProtoLogEvent of it to the provider's log sink. Otherwise it does nothing.
 */
package unnamed;

import android.os.Build;
import android.telecom.Call;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

import java.util.Optional;
import java.util.function.Consumer;

public final class RevelioLogConsumer implements Consumer {
  private final CallScreeningServiceImpl service;
  private final Call.Details details;

  public RevelioLogConsumer(CallScreeningServiceImpl service, Call.Details details) {
    this.service = service;
    this.details = details;
  }

  @Override
  public final void accept(Object obj) {
    CallScreeningServiceImpl service = this.service;
    Call.Details details = this.details;
    CallStateController stateController = (CallStateController) obj;
    if (Build.VERSION.SDK_INT >= 26) {
      RevelioProvider revelioProvider = ServiceLocator.get(service).getRevelioProvider();
      long creationTimeMillis = details.getCreationTimeMillis();
      if (revelioProvider.isEnabled()) {
        MessageBuilder callScreeningConfigBuilder = CallScreeningConfig.DEFAULT_INSTANCE.n();
        Optional optionalCall =
            ((CallStateController) revelioProvider.callStateProvider.get().get())
                .findCall(creationTimeMillis);
        // If no call matches, the config keeps its defaults and is still logged.
        optionalCall.ifPresent(new CallConfigSetter(callScreeningConfigBuilder));

        ClearcutEventLogger logSink = revelioProvider.logSink;
        MessageBuilder serverConfigBuilder = ServerConfig.DEFAULT_INSTANCE.n();

        // A builder that was already built must copy its instance before the direct field writes
        // below, so the message already produced is not changed.
        if (serverConfigBuilder.isBuilt) {
          serverConfigBuilder.copyOnWrite();
          serverConfigBuilder.isBuilt = false;
        }
        ServerConfig serverConfig = (ServerConfig) ((Codec) serverConfigBuilder.instance);
        CallScreeningConfig config = (CallScreeningConfig) ((Codec) callScreeningConfigBuilder.build());
        if (config == null) {
          throw new NullPointerException();
        } else {
          serverConfig.callScreening = config;
          // Bit 0 of revision is set together with callScreening.
          serverConfig.revision |= 1;
          Codec serverConfig2 = serverConfigBuilder.build();
          logSink.c(new ProtoLogEvent(serverConfig2)).a();
        }
      }
    }
  }
}
