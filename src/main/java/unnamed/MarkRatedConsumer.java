/*
 * Stateless consumer that sets isRated to true on the Transcript it receives.
 */
package unnamed;

import java.util.function.Consumer;

public final class MarkRatedConsumer implements Consumer {
  public static final Consumer INSTANCE = new MarkRatedConsumer();

  private MarkRatedConsumer() {}

  @Override
  public final void accept(Object obj) {
    Transcript transcript = (Transcript) obj;
    transcript.isRated = true;
  }
}
