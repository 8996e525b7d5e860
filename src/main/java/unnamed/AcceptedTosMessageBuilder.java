package unnamed;

public final class AcceptedTosMessageBuilder implements rvx {
  @Override
  public final Object a(Object obj) {
    AcceptedTosMessage input = (AcceptedTosMessage) obj;
    tos messageBuilder =
        AcceptedTosMessage.DEFAULT_INSTANCE.n();
    if (messageBuilder.c) {
      messageBuilder.l();
      messageBuilder.c = false;
    }
    AcceptedTosMessage message = (AcceptedTosMessage) messageBuilder.b;
    message.bitField |= 1;
    message.accepted = true;
    return (AcceptedTosMessage) messageBuilder.r();
  }
}
