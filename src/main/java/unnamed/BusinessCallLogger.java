/*
 * Builds a Clearcut log record for a call to the business calls mobile service. Each public method
 * passes its method name, the call duration and the RPC status to logCall. logCall fills a details
 * message, wraps it in a request message and logs the serialized bytes. Every record carries the
 * same service name.
 */
package unnamed;

/** Logs calls to the business calls mobile service. */
public final class BusinessCallLogger {

  private static final String SERVICE_NAME =
      "google.communications.businesscalls.mobile.v1.MobileService";

  private final ClearcutLogger clearcutLogger;

  public BusinessCallLogger(
      ClearcutLogger clearcutLogger) {
    this.clearcutLogger = clearcutLogger;
  }

  public final void logFetchBusinessData(long durationInMillis, RpcStatus payload) {
    logCall("FetchBusinessData", durationInMillis, payload);
  }

  public final void logRecordVcallUserConsent(long durationInMillis, RpcStatus payload) {
    logCall("RecordVcallUserConsent", durationInMillis, payload);
  }

  private void logCall(String method, long durationInMillis, RpcStatus payload) {
    // The isBuilt check copies the instance before any field is written, so fields are only set on
    // a fresh copy once a build has happened.
    MessageBuilder ptr = ConsentDetailsMessage.DEFAULT_INSTANCE.newBuilder();
    if (ptr.isBuilt) {
      ptr.copyOnWrite();
      ptr.isBuilt = false;
    }
    ConsentDetailsMessage details = (ConsentDetailsMessage) ptr.instance;
    SERVICE_NAME.getClass();
    details.serviceName = SERVICE_NAME;
    method.getClass();
    details.methodName = method;
    details.version = payload.code.value;

    // A negative duration is not logged.
    if (durationInMillis >= 0) {
      // Zero passes the check, so a 0 ms call still gets a timestamp.
      DurationMessage duration = Durations.b(durationInMillis);
      if (ptr.isBuilt) {
        ptr.copyOnWrite();
        ptr.isBuilt = false;
      }
      ConsentDetailsMessage timedDetails = (ConsentDetailsMessage) ptr.instance;
      duration.getClass();
      timedDetails.timestamp = duration;
    }

    MessageBuilder requestBuilder = ConsentRequest.DEFAULT_INSTANCE.newBuilder();
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    ConsentRequest request = (ConsentRequest) requestBuilder.instance;
    // The details are built only here, after the duration step, so a timestamp set above is
    // included in the request.
    ConsentDetailsMessage builtDetails = (ConsentDetailsMessage) ptr.build();
    builtDetails.getClass();
    request.details = builtDetails;
    clearcutLogger.newEvent(((ConsentRequest) requestBuilder.build()).toByteArray()).log();
  }
}
