/*
 * Builds an AcceptedTosMessage from a builder of the default instance, with bit 1 of bitField set
 * and accepted true.
 */
package unnamed;

public final class AcceptedTosMessageBuilder implements Function {
  @Override
  public final Object apply(Object obj) {
    AcceptedTosMessage input = (AcceptedTosMessage) obj;
    MessageBuilder messageBuilder =
        AcceptedTosMessage.DEFAULT_INSTANCE.n();
    // When c is set, l() runs and c is cleared before the message held in b is written.
    if (messageBuilder.c) {
      messageBuilder.l();
      messageBuilder.c = false;
    }
    AcceptedTosMessage message = (AcceptedTosMessage) messageBuilder.b;
    message.bitField |= 1;
    message.accepted = true;
    return (AcceptedTosMessage) messageBuilder.build();
  }
}
