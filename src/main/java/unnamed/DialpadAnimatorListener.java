/*
 * Animator listener with every callback left as the adapter's no-op.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class DialpadAnimatorListener extends AnimatorListenerAdapter {
}
