/*
 * Builds one verification event proto from a source string, an optional remote number and a stage.
 * It wraps the event in a ClientEvent and sends its serialized bytes through the ClearcutLogger.
 */
package unnamed;

public final class VerificationEventLogger {
  public final ClearcutLogger client;

  public VerificationEventLogger(ClearcutLogger client) {
    this.client = client;
  }

  public final void logVerificationEvent(String source, String remoteNumber, int stage) {
    MessageBuilder messageBuilder = VerificationEventProto.DEFAULT_INSTANCE.newBuilder();
    // The stored number is the stage shifted down by two: stage 5 becomes 3, and stage 2 becomes
    // 0.
    int number = stage - 2;
    if (messageBuilder.isBuilt) {
      messageBuilder.copyOnWrite();
      messageBuilder.isBuilt = false;
    }
    VerificationEventProto clientEvent = (VerificationEventProto) messageBuilder.instance;
    // source must be non-null because getClass throws NullPointerException; a null remoteNumber
    // just leaves the name field unset.
    source.getClass();
    clientEvent.value = source;
    clientEvent.number = number;
    if (remoteNumber != null) {
      VerificationEventProto clientEvent2 = (VerificationEventProto) messageBuilder.instance;
      remoteNumber.getClass();
      clientEvent2.name = remoteNumber;
    }
    ClearcutLogger clearcutClient = client;
    MessageBuilder messageBuilder2 = ClientEvent.DEFAULT_INSTANCE.newBuilder();
    if (messageBuilder2.isBuilt) {
      messageBuilder2.copyOnWrite();
      messageBuilder2.isBuilt = false;
    }
    ClientEvent clientEvent3 = (ClientEvent) messageBuilder2.instance;
    VerificationEventProto event = (VerificationEventProto) messageBuilder.build();
    event.getClass();
    clientEvent3.verificationEvent = event;
    clearcutClient.newEvent(((ClientEvent) messageBuilder2.build()).toByteArray()).log();
  }
}
