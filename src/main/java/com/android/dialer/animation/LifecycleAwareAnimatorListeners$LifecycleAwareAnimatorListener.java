package com.android.dialer.animation;

import android.animation.Animator;

import java.util.Optional;

import unnamed.ActivityComponentCallbacks;
import unnamed.AnimationCallbacks;
import unnamed.AnimatorCallback;

/**
 * Animator listener tied to an owner's lifecycle: the end callback of its AnimationCallbacks runs
 * only while the owner is at least started, so an animation that ends after the owner stopped or
 * was destroyed touches nothing of it. (The callers set only the end callback.)
 */
public final class LifecycleAwareAnimatorListeners$LifecycleAwareAnimatorListener
    implements Animator.AnimatorListener {
  private final ActivityComponentCallbacks lifecycle;
  private final AnimationCallbacks callbacks;

  public LifecycleAwareAnimatorListeners$LifecycleAwareAnimatorListener(
      ActivityComponentCallbacks lifecycle, AnimationCallbacks callbacks) {
    this.lifecycle = lifecycle;
    this.callbacks = callbacks;
  }

  @Override
  public void onAnimationStart(Animator animator) {}

  @Override
  public void onAnimationEnd(Animator animator) {
    Optional onEnd = callbacks.onEndCallback;
    if (onEnd != null
        && onEnd.isPresent()
        && lifecycle.getCurrentState().isAtLeast(ActivityComponentCallbacks.State.STARTED)) {
      ((AnimatorCallback) onEnd.get()).onAnimationEnd();
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {}

  @Override
  public void onAnimationRepeat(Animator animator) {}
}
