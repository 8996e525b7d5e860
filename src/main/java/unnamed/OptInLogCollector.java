/*
 * Finishes and sends consent-request log events. logNetworkStatus writes the device's current
 * connectivity into the request's NetworkDetails and stores the rebuilt details back into the
 * caller's ConsentRequestMessage builder. It then wraps the built request in an OptInLogEvent and
 * hands the event's bytes to the ClearcutLogger. report only forwards to it. The caller's builder
 * is changed in place, so it keeps the new details after the call.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;

/** Sends data about on demand consent workflow to clearcut logger. */
public final class OptInLogCollector {

  private static final Logger5 logger =
          Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/logging/OptInLogCollector");
  private final Context context;
  private final ClearcutLogger clearcutLogger;

  public OptInLogCollector(Context context, ClearcutLogger clearcutLogger) {
    this.context = context;
    this.clearcutLogger = clearcutLogger;
  }

  /** {@link #logNetworkStatus} under the name the registration steps call. */
  public final void report(MessageBuilder consentRequestLog) {
    logNetworkStatus(consentRequestLog);
  }

  public final void logNetworkStatus(MessageBuilder consentRequestLog) {
    // A request without details starts from NetworkDetails.DEFAULT_INSTANCE, so newBuilderFrom
    // always has a message to copy and any other existing detail fields are kept.
    NetworkDetails networkLogProvider = ((ConsentRequestMessage) consentRequestLog.instance).consentDetails;
    if (networkLogProvider == null) {
      networkLogProvider = NetworkDetails.DEFAULT_INSTANCE;
    }
    MessageBuilder builder = NetworkDetails.DEFAULT_INSTANCE.newBuilderFrom(networkLogProvider);
    // Stays false when there is no active network or the lookup throws, so an event is still sent
    // in both cases.
    boolean isConnected = false;
    try {
      NetworkInfo networkInfo = NetworkUtil.getActiveNetworkInfo(context);
      if (networkInfo != null) {
        isConnected = networkInfo.isConnected();
      }
    } catch (SecurityException e) {
      LogBuilder localBuilder = logger.atWarning();
      localBuilder.withCause(e);
      localBuilder.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/logging/OptInLogCollector", "isNetworkConnected", 49, "OptInLogCollector.java");
      localBuilder.log("Missing ACCESS_NETWORK_STATE permission");
    }

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((NetworkDetails) builder.instance).connected = isConnected;
    NetworkDetails networkDetails = (NetworkDetails) builder.build();

    if (consentRequestLog.isBuilt) {
      consentRequestLog.copyOnWrite();
      consentRequestLog.isBuilt = false;
    }
    ConsentRequestMessage consentRequest = (ConsentRequestMessage) consentRequestLog.instance;
    consentRequest.consentDetails = networkDetails;

    ClearcutLogger clearcutLogger = this.clearcutLogger;
    MessageBuilder eventBuilder = OptInLogEvent.DEFAULT_INSTANCE.newBuilder();
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    OptInLogEvent event = (OptInLogEvent) eventBuilder.instance;
    // The request is built only after its details were replaced; consentRequest is the only event
    // field set here.
    event.consentRequest = (ConsentRequestMessage) consentRequestLog.build();
    clearcutLogger.newEvent(((OptInLogEvent) eventBuilder.build()).toByteArray()).log();
  }
}
