package unnamed;

import java.util.function.Consumer;

/** Tells the installed incoming-call handler that a call has come in, by running it. */
final class NotifyIncomingCallConsumer implements Consumer {
  static final NotifyIncomingCallConsumer INSTANCE = new NotifyIncomingCallConsumer();

  private NotifyIncomingCallConsumer() {}

  @Override
  public final void accept(Object handler) {
    ((Runnable) handler).run();
  }
}
