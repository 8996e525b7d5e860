/*
 * Animation callback that ignores the animated value and asks both card and sheet for a new
 * layout. The card margin updaters only change fields of the card's layout params, so this
 * callback is what makes those changes show while animating.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/** Requests layout for both {@code card} and the {@code sheet} on every animation frame. */
public final class LayoutRequester2 implements FloatConsumer {
  private final CardView card;
  private final DialerExpandedSheetView sheet;

  public LayoutRequester2(CardView card, DialerExpandedSheetView sheet) {
    this.card = card;
    this.sheet = sheet;
  }

  @Override
  public void accept(float f) {

    FrameLayout frame = this.card;

    LinearLayout linearLayout = this.sheet;
    Interpolator interpolator = ExpandedSheetParams.interpolator;
    frame.requestLayout();
    linearLayout.requestLayout();
  }
}
