/*
 * Reports the outcome of a car crash emergency call back to whoever started it. It reads data from
 * the call's intent extras and continues only for CAR_CRASH calls with a non-empty emergency call
 * id. It then packs timing, status and disconnect code into a SafetyHubResponseData message and
 * sends its bytes through the PendingIntent stored in the same extras. Each failed precondition
 * logs and returns without sending, and a canceled PendingIntent is logged rather than thrown.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.Optional;

/** Sends data back to the safetyhub. */
public final class CarCrashEmergencyCallDataSenderImpl implements CarCrashDataSender {
  private static final Logger5 logger =
      Logger5.forClassName(
          "com/android/dialer/autoassistedemergencycall/carcrash/impl/CarCrashEmergencyCallDataSenderImpl");

  private final SafetyHubAutoAssistedEmergencyCallDataParser parser;
  private final Application application;

  public CarCrashEmergencyCallDataSenderImpl(
      SafetyHubAutoAssistedEmergencyCallDataParser parser,
      Application application) {
    this.parser = parser;
    this.application = application;
  }

  @Override
  public final void sendDataBack(DialerCall disconnectedCall) {
    LogBuilder logApi = (LogBuilder) logger.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/autoassistedemergencycall/carcrash/impl/CarCrashEmergencyCallDataSenderImpl", "sendDataBackToSafetyhub", 40, "CarCrashEmergencyCallDataSenderImpl.java");
    logApi.log("sending data to Safetyhub");
    if (disconnectedCall == null) {
      LogBuilder failureLog = (LogBuilder) logger.atInfo();
      failureLog.withInjectedLogSite("com/android/dialer/autoassistedemergencycall/carcrash/impl/CarCrashEmergencyCallDataSenderImpl", "sendDataBackToSafetyhub", 43, "CarCrashEmergencyCallDataSenderImpl.java");
      failureLog.log("Unable to send data back - disconnected call is null");
      return;
    }
    // Unknown category values become UNSPECIFIED, so an absent category here means the extras were
    // missing or could not be parsed.
    Optional<EmergencyCallCategory> callCategory =
        parser
            .parse(disconnectedCall.getIntentExtras2())
            .map(CarCrashCategoryFunction.INSTANCE);
    if (!callCategory.isPresent() || callCategory.get() != EmergencyCallCategory.CAR_CRASH) {
      LogBuilder failureLog = (LogBuilder) logger.atInfo();
      failureLog.withInjectedLogSite("com/android/dialer/autoassistedemergencycall/carcrash/impl/CarCrashEmergencyCallDataSenderImpl", "sendDataBackToSafetyhub", 52, "CarCrashEmergencyCallDataSenderImpl.java");
      failureLog.log("Unable to send data back - not car crash emergency");
      return;
    }
    // The extras are parsed a second time for the id; an empty string is handled the same as no
    // id.
    Optional<String> emergencyCallId =
        parser
            .parse(disconnectedCall.getIntentExtras2())
            .map(EmergencyCallIdFunction.INSTANCE);

    if (!emergencyCallId.isPresent() || emergencyCallId.get().isEmpty()) {
      LogBuilder failureLog = (LogBuilder) logger.atInfo();
      failureLog.withInjectedLogSite("com/android/dialer/autoassistedemergencycall/carcrash/impl/CarCrashEmergencyCallDataSenderImpl", "sendDataBackToSafetyhub", 63, "CarCrashEmergencyCallDataSenderImpl.java");
      failureLog.log("Unable to send data back - emergency call id is not present");
      return;
    }
    Intent intentWithData = new Intent();
    Bundle bundle = new Bundle();
    MessageBuilder builder = SafetyHubResponseData.DEFAULT_INSTANCE.newBuilder();
    // Set Start Time
    long callStartTime = disconnectedCall.callState.activeWallTimeMillis;
    // Before writing to builder.instance, the code runs copyOnWrite and clears isBuilt whenever
    // the builder was already built; the same guard repeats before the disconnect code is set.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SafetyHubResponseData data = (SafetyHubResponseData) builder.instance;
    // Each field write also ORs that field's own bit into bitField0: 4 start, 8 end, 1 id, 16
    // status, 2 disconnect code. A builder starting at 0 therefore ends at 31.
    data.bitField0 = 4 | data.bitField0;
    data.startTimeMillis = callStartTime;

    // Set End Time
    long callEndTime = callStartTime + disconnectedCall.callState.activeDurationMillis;
    // The end time written here is derived as start plus active duration, e.g. a start of
    // 1,000,000 ms with 30,000 ms active gives 1,030,000 ms.
    data.bitField0 = 8 | data.bitField0;
    data.endTimeMillis = callEndTime;

    // Set Emergency Call Id
    data.bitField0 = 1 | data.bitField0;
    data.emergencyCallId = emergencyCallId.get();

    // Set status
    boolean hasMoreEmergencyCasesToCall = disconnectedCall.canEmergencyCallback;
    data.bitField0 = 16 | data.bitField0;
    // Status is 1 when the call allows an emergency callback and 2 otherwise.
    data.status = hasMoreEmergencyCasesToCall ? 1 : 2;

    // Set disconnected code of call
    int disconnectedCode =
        disconnectedCall.getDisconnectCause2() == null
            ? 0
            : disconnectedCall.getDisconnectCause2().getCode();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SafetyHubResponseData data1 = (SafetyHubResponseData) builder.instance;
    data1.bitField0 = 2 | data1.bitField0;
    // A null disconnect cause gives code 0; otherwise getDisconnectCause2 is called a second time
    // to read the code.
    data1.disconnectCode = disconnectedCode;
    Codec responseData = (SafetyHubResponseData) builder.build();
    Checks.checkNotNull(responseData);
    // The serialized message goes under SAFETY_HUB_RETURNED_DATA_KEY in a fresh Intent that has no
    // action or component of its own.
    bundle.putByteArray("SAFETY_HUB_RETURNED_DATA_KEY", responseData.toByteArray());
    intentWithData.putExtras(bundle);

    // Mirrors the parser's checks and logs through the parser's logger; a null bundle or a missing
    // key leaves nothing to send, so the response built above is dropped.
    Bundle extras = disconnectedCall.getIntentExtras2();
    Optional<PendingIntent> pendingIntent;
    if (extras == null) {
      LogBuilder failureLog = (LogBuilder) SafetyHubAutoAssistedEmergencyCallDataParser.logger.atInfo();
      failureLog.withInjectedLogSite("com/android/dialer/autoassistedemergencycall/impl/SafetyHubAutoAssistedEmergencyCallDataParser", "getPendingIntent", 93, "SafetyHubAutoAssistedEmergencyCallDataParser.java");
      failureLog.log("Failed to return pending intent - bundle is null");
      pendingIntent = Optional.empty();
    } else if (!extras.containsKey("AUTO_ASSISTED_EMERGENCY_CALL_PENDING_INTENT_KEY")) {
      LogBuilder failureLog = (LogBuilder) SafetyHubAutoAssistedEmergencyCallDataParser.logger.atInfo();
      failureLog.withInjectedLogSite("com/android/dialer/autoassistedemergencycall/impl/SafetyHubAutoAssistedEmergencyCallDataParser", "getPendingIntent", 97, "SafetyHubAutoAssistedEmergencyCallDataParser.java");
      failureLog.log("Failed to return data - bundle does not contain assisted emergency call pending intent");
      pendingIntent = Optional.empty();
    } else {
      pendingIntent =
          Optional.of(
              (PendingIntent) extras.getParcelable("AUTO_ASSISTED_EMERGENCY_CALL_PENDING_INTENT_KEY"));
    }
    pendingIntent.ifPresent(
        intent -> {
          try {
            // Result code 1 and intentWithData's extras go to the PendingIntent's target; a
            // CanceledException means the target no longer accepts it and is only logged.
            intent.send(application, 1, intentWithData);
          } catch (PendingIntent.CanceledException exception) {
            LogBuilder sendFailureLog = (LogBuilder) logger.atWarning();
            sendFailureLog.withCause(exception);
            sendFailureLog.withInjectedLogSite(
                "com/android/dialer/autoassistedemergencycall/carcrash/impl/CarCrashEmergencyCallDataSenderImpl",
                "lambda$sendDataBackToSafetyhub$0",
                81,
                "CarCrashEmergencyCallDataSenderImpl.java");
            sendFailureLog.log("Unable to send data back to Safetyhub");
          }
        });
  }
}
