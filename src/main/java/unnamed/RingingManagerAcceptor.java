/*
 * Starts flip-to-silence for a ringing call: given the enabled feature holder, it registers a
 * FlipToSilenceRunnable2 with the driver, so a detected flip stops this manager's ringing.
 */
package unnamed;

import java.util.function.Consumer;

public final class RingingManagerAcceptor implements Consumer {
  private final RingingManager ringingManager;

  public RingingManagerAcceptor(RingingManager ringingManager) {
    this.ringingManager = ringingManager;
  }

  @Override
  public final void accept(Object object) {
    ((FlipToSilenceDriverHolder) object)
        .driver
        .startListening(new FlipToSilenceRunnable2(ringingManager));
  }
}
