/*
 * Stops the flip-to-silence driver from listening; RingingManager.stopRinging passes this shared
 * instance to the enabled feature, undoing what RingingManagerAcceptor started.
 */
package unnamed;

import android.net.Uri;

import java.util.function.Consumer;

final class StopRingingConsumer implements Consumer {
  static final Consumer INSTANCE = new StopRingingConsumer();

  private StopRingingConsumer() {}

  @Override
  public final void accept(Object object) {
    Uri uri = RingingManager.DEFAULT_RINGTONE_URI;
    ((FlipToSilenceDriverHolder) object).driver.stopListening();
  }
}
