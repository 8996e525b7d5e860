package unnamed;

import java.util.function.Consumer;

/**
 * Fills a call screening config from the screened call that was found. The config message has
 * no field that a call sets, so the builder is left as it is and only the found call is noted.
 */
final class CallConfigSetter implements Consumer {
  private final MessageBuilder builder;
  Object call;

  CallConfigSetter(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public void accept(Object call) {
    this.call = call;
  }
}
