/*
 * Loads call_record_loop.json into the given Lottie view and calls j(-1) and c() on it;
 * RecordButton runs it when the intro animation ends.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/** Starts looped animation after the intro animation. */
final class LoopAnimationStarter implements Runnable {

  private final LottieAnimationView animationView;

  public LoopAnimationStarter(LottieAnimationView animationView) {
    this.animationView = animationView;
  }

  @Override
  public void run() {
    animationView.b("call_record_loop.json");
    animationView.j(-1);
    animationView.c();
  }
}
