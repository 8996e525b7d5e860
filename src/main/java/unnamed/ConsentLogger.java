/*
 * Turns consent-screen outcomes into logged events. getConsentStatus maps an activity result code
 * and the returned consent extra to a ConsentResult. logConsentStatus packs an identifier, that
 * result and a pending flag into a ConsentStatusMessage builder. logEvent then wraps the built
 * message in an OptInLogEvent and hands its serialized bytes to the ClearcutLogger given at
 * construction. ConstellationConsentRedirector calls the mapping and then the logging after it
 * parses an activity result.
 */
package unnamed;

/** Sends data about on demand consent workflow to clearcut logger. */
public final class ConsentLogger {

  private final ClearcutLogger clearcutLogger;

  public ConsentLogger(ClearcutLogger clearcutLogger) {
    this.clearcutLogger = clearcutLogger;
  }

  /**
   * Checks resultCode against a fixed list, and the first match wins. -1 (the value of
   * Activity.RESULT_OK) defers to consentStatusResult, 0 gives CANCELED, 1 to 4 and 8 each give
   * their own result, and any other code, for example 5, gives RESULT_UNKNOWN.
   */
  public static final ConsentResult getConsentStatus(int resultCode, int consentStatusResult) {
    if (resultCode != -1) {
      if (resultCode != 0) {
        if (resultCode != 1) {
          if (resultCode != 2) {
            if (resultCode != 3) {
              if (resultCode != 4) {
                return resultCode != 8 ? ConsentResult.RESULT_UNKNOWN : ConsentResult.RESULT_EMPTY;
              } else {
                return ConsentResult.NO_DEFAULT_ACCOUNT;
              }
            } else {
              return ConsentResult.ALREADY_CONSENTED;
            }
          } else {
            return ConsentResult.NO_NETWORK;
          }
        } else {
          return ConsentResult.ON_DEMAND_CONSENT_NOT_ENABLED;
        }
      } else {
        return ConsentResult.CANCELED;
      }
    } else {
      // Only an extra of exactly 1 counts as consent. An extra of 0, which
      // ConstellationConsentRedirector passes when the result intent is null, or any other value
      // gives CONSTELLATION_NOT_CONSENTED.
      return consentStatusResult == 1
          ? ConsentResult.CONSTELLATION_CONSENTED
          : ConsentResult.CONSTELLATION_NOT_CONSENTED;
    }
  }

  public final void logConsentStatus(int identifier, ConsentResult result, boolean wasPending) {
    MessageBuilder logPayload;
    logPayload = ConsentStatusMessage.DEFAULT_INSTANCE.newBuilder();
    // Each write to the builder's instance in this class follows this guard, which runs
    // copyOnWrite and clears isBuilt when the builder was already built.
    if (logPayload.isBuilt) {
      logPayload.copyOnWrite();
      logPayload.isBuilt = false;
    }
    ((ConsentStatusMessage) logPayload.instance).code = ConsentResultOffsets.offsetIndex(identifier);
    if (logPayload.isBuilt) {
      logPayload.copyOnWrite();
      logPayload.isBuilt = false;
    }
    ((ConsentStatusMessage) logPayload.instance).status = result.getNumber();
    if (logPayload.isBuilt) {
      logPayload.copyOnWrite();
      logPayload.isBuilt = false;
    }
    ConsentStatusMessage status = (ConsentStatusMessage) logPayload.instance;
    // confirmed is always written false here; only pending varies, and the caller supplies it.
    status.confirmed = false;
    status.pending = wasPending;

    // The builder is passed unbuilt; logEvent calls build on it.
    logEvent(logPayload);
  }

  public final void logEvent(MessageBuilder consentStatus) {
    ClearcutLogger clearcutLogger = this.clearcutLogger;
    MessageBuilder logBuilder = OptInLogEvent.DEFAULT_INSTANCE.newBuilder();
    if (logBuilder.isBuilt) {
      logBuilder.copyOnWrite();
      logBuilder.isBuilt = false;
    }
    OptInLogEvent event = (OptInLogEvent) logBuilder.instance;
    // The consent message becomes the event's consentStatus field. The event itself is then built,
    // serialized with toByteArray and handed to newEvent, and log sends it.
    event.consentStatus = (ConsentStatusMessage) consentStatus.build();
    clearcutLogger.newEvent(((OptInLogEvent) logBuilder.build()).toByteArray()).log();
  }
}
