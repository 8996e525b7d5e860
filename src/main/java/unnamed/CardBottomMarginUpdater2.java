/*
 * Animation callback that writes each animated value, truncated to int (12.7 becomes 12), into the
 * card's bottom margin. The value only shows after a later layout pass, such as one
 * LayoutRequester2 requests.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

/** Updates the card bottom margin {@code bottomMargin} while animating. */
public final class CardBottomMarginUpdater2 implements FloatConsumer {
  private final CardView card;

  public CardBottomMarginUpdater2(CardView card) {
    this.card = card;
  }

  @Override
  public void accept(float f) {

    FrameLayout frame = this.card;

    Interpolator interpolator = ExpandedSheetParams.interpolator;
    ((ViewGroup.MarginLayoutParams) frame.getLayoutParams()).bottomMargin = (int) f;
  }
}
