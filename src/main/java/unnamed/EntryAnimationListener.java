/*
 * One-shot layout listener that starts the answer screen's entry animation after a layout pass. It
 * fades the answer method's content view and four other child views from transparent to opaque
 * together, adds the secondary chip when present, and lets EntryAnimationEndListener mark the
 * animation done.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

final class EntryAnimationListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final AnswerFragment fragment;
	final View view;
	
	public EntryAnimationListener(final AnswerFragment fragment, final View view) {
		this.fragment = fragment;
		this.view = view;
	}
	
	public final void onGlobalLayout() {
		// The listener removes itself first, so later layout passes do not start the animation
		// again.
		this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		final AnswerFragment fragment = this.fragment;
		final View view = this.view;
		// If the fragment is no longer added, this only logs and returns, so entryAnimationDone is
		// not set by this path.
		if (!fragment.isAdded()) {
			final LogBuilder log = (LogBuilder)AnswerFragment.logger.atInfo();
			log.X("com/android/incallui/answer/impl/AnswerFragment", "animateEntry", 1042, "AnswerFragment.java");
			log.q("Not currently added to Activity. Will not start entry animation.");
			return;
		}
		// Setting alpha to zero before the set starts keeps the content from showing at full
		// opacity before the fade.
		fragment.answerMethod.getContentView().setAlpha(0.0f);
		final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(fragment.answerMethod.getContentView(), View.ALPHA, new float[] { 0.0f, 1.0f });
		final ObjectAnimator animator1 = AnswerFragment.createFadeInAnimator(view.findViewById(2131427664));
		final ObjectAnimator animator2 = AnswerFragment.createFadeInAnimator(view.findViewById(2131427656));
		final ObjectAnimator animator3 = AnswerFragment.createFadeInAnimator(view.findViewById(2131427649));
		final ObjectAnimator animator4 = AnswerFragment.createFadeInAnimator(view.findViewById(2131427970));
		final AnimatorSet set = new AnimatorSet();
		final AnimatorSet.Builder play = set.play(ofFloat);
		play.with(animator1).with(animator2).with(animator3).with(animator4);
		// The secondary chip joins the same play group only when the fragment has one, so a
		// missing chip is never animated.
		if (fragment.hasSecondaryChip()) {
			play.with(AnswerFragment.createFadeInAnimator(view.findViewById(2131427979)));
		}
		// Every animator in the set shares one duration read from an integer resource, so they
		// start and finish together.
		set.setDuration(view.getResources().getInteger(2131492867));
		set.addListener(new EntryAnimationEndListener(fragment));
		set.start();
	}
}
