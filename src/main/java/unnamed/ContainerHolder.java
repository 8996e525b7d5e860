/*
 * Wraps one container so RecordAnimatorListener can reach it when an animation ends.
 */
package unnamed;

import com.android.dialer.voicemail.settings.widget.RecordLottieViewContainer;

public final class ContainerHolder {
  public final RecordLottieViewContainer container;

  public ContainerHolder(RecordLottieViewContainer container) {
    this.container = container;
  }
}
