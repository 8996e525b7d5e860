/*
 * Last step of the non-contact chain: sends the screening response for the call. With a true
 * silence decision it allows the call and either silences the ringer or, when the Revelio
 * controller is active, asks the platform to screen via audio processing. In that case it also
 * logs Bluetooth and wired or USB headset use. With false it simply allows the call. Either way it
 * completes with a null future.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

/** Callback for getAcceptCallAndSilenceIfRunningRevelioFuture */
final class SilenceRevelioCallFunction implements AsyncFunction {
  private final CallScreeningServiceImpl service;
  private final String number;
  private final Call.Details callDetails;

  public SilenceRevelioCallFunction(
      CallScreeningServiceImpl service, String number, Call.Details details) {
    this.service = service;
    this.number = number;
    this.callDetails = details;
  }

  @Override
  public ListenableFuture apply(Object obj) {
    CallScreeningServiceImpl service = this.service;
    String str = this.number;
    Call.Details details = this.callDetails;
    // obj is the Boolean from RevelioBypassFunction.
    if (((Boolean) obj).booleanValue()) {
      ServiceLocator.get(service)
          .getEventLogger()
          .logPrimaryEvent(DialerEventType.REVELIO_INCOMING_CALL_SILENCED);
      LogBuilder logBuilder =
          CallScreeningServiceImpl.logger
              .atInfo()
              .withInjectedLogSite(
                  "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                  "lambda$getAcceptCallAndSilenceIfRunningRevelioFuture$4",
                  355,
                  "CallScreeningServiceImpl.java");
      ServiceLocator.get(service).getLogContext();
      logBuilder.log(
          "allowing call with ringer silenced for revelio. number: %s", LogUtil.redact(str));
      // The controller keys this call by its creation time, the same value RevelioLogConsumer
      // passes to findCall.
      if (service.getRevelio().isPresent()) {
        ((CallStateController) service.getRevelio().get())
            .setCallId(details.getCreationTimeMillis());
      }
      CallScreeningService.CallResponse.Builder builder = new CallScreeningService.CallResponse.Builder();
      builder.setDisallowCall(false);
      builder.setRejectCall(false);
      // Exactly one of setSilenceCall and setShouldScreenCallViaAudioProcessing is set: ringer
      // silencing when there is no controller or it is inactive, audio-processing screening
      // otherwise.
      if (!service.getRevelio().isPresent() || !((CallStateController) service.getRevelio().get()).isActive()) {
        ServiceLocator.get(service)
            .getEventLogger()
            .logSecondaryEvent(
                CallEventType.CALL_SCREENING_SERVICE_REVELIO_USING_NON_AUDIO_PROCESSING_API);
        builder.setSilenceCall(true);
      } else {
        ServiceLocator.get(service)
            .getEventLogger()
            .logPrimaryEvent(DialerEventType.CALL_SCREENING_SERVICE_REVELIO_USE_R_API);
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // Profile 1 is BluetoothProfile.HEADSET and state 2 is STATE_CONNECTED; this only logs an
        // event and does not change the response.
        if (defaultAdapter != null
            && defaultAdapter.isEnabled()
            && defaultAdapter.getProfileConnectionState(1) == 2) {
          ServiceLocator.get(service)
              .getEventLogger()
              .logSecondaryEvent(
                  CallEventType.REVELIO_AUDIO_PROCESSING_SCREENING_ON_BLUETOOTH);
        }
        AudioManager audioManager =
          (AudioManager)
              service.getApplicationContext().getSystemService(AudioManager.class);
        // 2 is AudioManager.GET_DEVICES_OUTPUTS, so only output devices are scanned.
        AudioDeviceInfo[] devices = audioManager.getDevices(2);
        int length = devices.length;
        int i = 0;

        // Stops at the first output of type 4 (wired headphones), 3 (wired headset) or 22 (USB
        // headset), logs it and records the headset event once. For example, with a speaker and a
        // USB headset, the speaker matches none and i advances, then the USB headset is logged and
        // the loop breaks. No match ends the loop with no event.
        while (true) {
          if (i >= length) {
            break;
          }
          AudioDeviceInfo device = devices[i];
          if (device.getType() == 4) {
            LogBuilder logBuilder2 =
                CallScreeningServiceImpl.logger
                    .atInfo()
                    .withInjectedLogSite(
                        "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                        "isWiredHeadsetConnected",
                        519,
                        "CallScreeningServiceImpl.java");
            logBuilder2.log("wired headphones connected");
          } else if (device.getType() == 3) {
            LogBuilder logBuilder3 =
                CallScreeningServiceImpl.logger
                    .atInfo()
                    .withInjectedLogSite(
                        "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                        "isWiredHeadsetConnected",
                        523,
                        "CallScreeningServiceImpl.java");
            logBuilder3.log("wired headset connected");
          } else {
            if (device.getType() != 22) {
              ++i;
              continue;
            }

            LogBuilder logBuilder4 =
                CallScreeningServiceImpl.logger
                    .atInfo()
                    .withInjectedLogSite(
                        "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                        "isWiredHeadsetConnected",
                        527,
                        "CallScreeningServiceImpl.java");
            logBuilder4.log("usb headset connected");
          }

          ServiceLocator.get(service)
              .getEventLogger()
              .logSecondaryEvent(
                  CallEventType.REVELIO_AUDIO_PROCESSING_SCREENING_ON_HEADSET);
          break;
        }

        // Set even when no headset was found; the device scan only feeds logging.
        builder.setShouldScreenCallViaAudioProcessing(true);
      }

      // Keeps the platform's call notification; in this branch the call is allowed, neither
      // disallowed nor rejected.
      builder.setSkipNotification(false);
      service.respondWith(details, builder.build());
    } else {
      LogBuilder logBuilder =
          CallScreeningServiceImpl.logger
              .atInfo()
              .withInjectedLogSite(
                  "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                  "lambda$getAcceptCallAndSilenceIfRunningRevelioFuture$4",
                  366,
                  "CallScreeningServiceImpl.java");
      ServiceLocator.get(service).getLogContext();
      logBuilder.log("allowing call from number: %s", LogUtil.redact(str));
      // Not silenced, so the call is let through by the service's plain allow path.
      service.allowCall(details);
    }
    return ImmediateFuture.NULL;
  }
}
