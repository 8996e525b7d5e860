/*
 * Adapts a runnable to the platform transition listener, leaving every other callback as a no-op.
 */
package unnamed;

import android.transition.Transition;

/** Runs the given runnable when the transition ends. */
final class CompletionListener implements Transition.TransitionListener {
  private final Runnable runnable;

  public CompletionListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onTransitionStart(Transition transition) {}

  @Override
  public void onTransitionEnd(Transition transition) {
    // The runnable runs each time a transition this listener is added to ends, so reusing the
    // listener repeats it.
    runnable.run();
  }

  @Override
  public void onTransitionCancel(Transition transition) {}

  @Override
  public void onTransitionPause(Transition transition) {}

  @Override
  public void onTransitionResume(Transition transition) {}
}
