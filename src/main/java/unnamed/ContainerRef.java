/*
 * Holds one container reference, which AnimationEndListener uses to set state 5 when an animation
 * ends.
 */
package unnamed;

import com.android.dialer.voicemail.settings.widget.RecordLottieViewContainer;

public final class ContainerRef {
  public final RecordLottieViewContainer container;

  public ContainerRef(RecordLottieViewContainer container) {
    this.container = container;
  }
}
