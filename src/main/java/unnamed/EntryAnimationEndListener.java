/*
 * Animator listener that sets the fragment's entryAnimationDone flag when the entry animation set
 * ends. Cancelling an Animator also calls onAnimationEnd, so the flag is set in that case too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class EntryAnimationEndListener extends AnimatorListenerAdapter
{
	final AnswerFragment fragment;
	
	public EntryAnimationEndListener(final AnswerFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void onAnimationEnd(final Animator animator) {
		this.fragment.entryAnimationDone = true;
	}
}
