/*
 * Turns the auto-assisted emergency call bytes stored in a call's extras into an
 * AutoAssistedEmergencyCallData message. A null bundle, a missing
 * AUTO_ASSISTED_EMERGENCY_CALL_DATA_KEY entry or a ProtoParseException each log and give an empty
 * Optional. Callers therefore test presence instead of catching parse errors, and
 * CarCrashEmergencyCallDataSenderImpl calls parse once for the category and again for the id.
 */
package unnamed;

import android.os.Bundle;

import java.util.Optional;

/** Reads and parses AutoAssistedEmergencyCall data stored in the bundle of a {@link DialerCall}. */
public final class SafetyHubAutoAssistedEmergencyCallDataParser {

  public static final Logger5 logger =
      Logger5.forClassName(
          "com/android/dialer/autoassistedemergencycall/impl/SafetyHubAutoAssistedEmergencyCallDataParser");

  public final Optional<AutoAssistedEmergencyCallData> parse(
      Bundle bundle) {
    if (bundle == null) {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.withInjectedLogSite(
          "com/android/dialer/autoassistedemergencycall/impl/SafetyHubAutoAssistedEmergencyCallDataParser",
          "getAutoAssistedEmergencyCallData",
          52,
          "SafetyHubAutoAssistedEmergencyCallDataParser.java");
      logApi.log("Failed to return data - bundle is null");
      return Optional.empty();
    }
    // containsKey is checked separately so a missing entry logs its own message instead of
    // reaching the parser.
    if (!bundle.containsKey("AUTO_ASSISTED_EMERGENCY_CALL_DATA_KEY")) {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.withInjectedLogSite(
          "com/android/dialer/autoassistedemergencycall/impl/SafetyHubAutoAssistedEmergencyCallDataParser",
          "getAutoAssistedEmergencyCallData",
          56,
          "SafetyHubAutoAssistedEmergencyCallDataParser.java");
      logApi.log("Failed to return data - bundle does not contain Assisted emergency call data");
      return Optional.empty();
    }
    try {
      if (false) {
        throw (ProtoParseException) null;
      }
      byte[] autoAssistedEmergencyCallDataProto =
          bundle.getByteArray("AUTO_ASSISTED_EMERGENCY_CALL_DATA_KEY");
      return Optional.of(
          (AutoAssistedEmergencyCallData)
              Codec.parseFrom(AutoAssistedEmergencyCallData.PARSER, autoAssistedEmergencyCallDataProto));
    } catch (ProtoParseException e) {
      // Malformed bytes are logged at severe level with the cause attached, unlike the info-level
      // logs for absent data, and then fall through to the empty result.
      LogBuilder logApi = (LogBuilder) logger.atSevere();
      logApi.withCause(e);
      logApi.withInjectedLogSite(
          "com/android/dialer/autoassistedemergencycall/impl/SafetyHubAutoAssistedEmergencyCallDataParser",
          "getAutoAssistedEmergencyCallData",
          65,
          "SafetyHubAutoAssistedEmergencyCallDataParser.java");
      logApi.log("Failed to parse Proto from bundle");
    }
    return Optional.empty();
  }
}
