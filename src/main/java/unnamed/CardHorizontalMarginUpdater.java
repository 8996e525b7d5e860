/*
 * Animation callback that writes each animated value into both the left and right margins of the
 * card. The float is truncated to int, so 24.9 gives 24 on each side; the new margins only show
 * after a later layout pass, such as one LayoutRequester2 requests.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

/** Updates the card horizontal margins (left and right) while animating. */
public final class CardHorizontalMarginUpdater implements FloatConsumer {
  private final CardView card;

  public CardHorizontalMarginUpdater(CardView card) {
    this.card = card;
  }

  @Override
  public void accept(float f) {

    FrameLayout frame = this.card;

    Interpolator interpolator = ExpandedSheetParams.interpolator;
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
    layoutParams.rightMargin = (int) f;
    layoutParams.leftMargin = (int) f;
  }
}
