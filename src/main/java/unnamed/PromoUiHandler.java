package unnamed;

import android.view.View;

/** Shows one kind of promo user interface. */
public interface PromoUiHandler {
  /** Whether this handler shows promos of this kind. */
  boolean supports(ValueLookup kind);

  /** The promo's view for the activity. */
  View createView(Activity2 activity, ActionSpec actionSpec);

  /** Shows the promo; false if it could not be shown. */
  boolean show(Activity2 activity, View view, PromoContext promoContext, int theme);
}
