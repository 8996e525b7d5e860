/*
 * Handles promos of the tap-target UI type. createView locates the target view through a
 * TapTargetLocator built from the promo's view spec. Given a found view, show checks every style
 * the overlay will need, then, when the action spec's enabled flag is false, adds a
 * FeatureHighlightPromoFragment carrying the promo context and theme, and that fragment builds the
 * overlay in its onStart. A missing view or a PromoStyleException makes show return false;
 * otherwise it returns true.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class TapTargetPromoHandler implements PromoUiHandler {
    private final TapTargetLocatorFactory locatorFactory;

    public TapTargetPromoHandler(TapTargetLocatorFactory locatorFactory) {
        this.locatorFactory = locatorFactory;
    }

    @Override
    public final boolean supports(ValueLookup valueLookup) {
        // Enum constants are singletons, so the identity check is enough.
        return valueLookup == ValueLookup.UITYPE_GM_TAP_TARGET;
    }

    /**
     * The locator searches with a null root view, so the result is null whenever the kind is
     * UNKNOWN or the lookup finds nothing.
     */
    @Override
    public final View createView(Activity2 activity, ActionSpec actionSpec) {
        ViewSpec viewSpec = ViewSpec.DEFAULT_INSTANCE;
        if (actionSpec.kind == 3) {
            viewSpec = (ViewSpec) actionSpec.payload;
        }
        TapTargetLocator locator = this.locatorFactory.create(viewSpec);
        return locator.find(activity, null);
    }

    @Override
    public final boolean show(Activity2 activity, View view, PromoContext promoContext, int theme) {
        // Without a target view nothing is shown and false is returned.
        if (view != null) {
            ActionSpec actionSpec = promoContext.promotion.actionSpec;
            if (actionSpec == null) {
                actionSpec = ActionSpec.DEFAULT_INSTANCE;
            }
            ViewSpec viewSpec = ViewSpec.DEFAULT_INSTANCE;
            if (actionSpec.kind == 3) {
                viewSpec = (ViewSpec) actionSpec.payload;
            }
            try {
                // A default leading style switches to theme 1, so the fragment reads colors
                // straight from the view spec. Otherwise the same styleFor lookups the fragment
                // will make are run now and their results dropped, so a missing style fails here
                // with false before any fragment is added.
                if (PromoStyles.isDefaultStyle(theme, viewSpec.leadingText)) {
                    theme = 1;
                } else {
                    PromoStyles.styleFor(theme, viewSpec.leadingText);
                    PromoStyles.styleFor(theme, viewSpec.trailingText);
                    if ((viewSpec.id & 8192) != 0) {
                        Record style = viewSpec.style;
                        PromoStyles.styleFor(theme, (style == null ? Record.defaultInstance : style).tags);
                    }
                }
                ActionSpec currentSpec = promoContext.promotion.actionSpec;
                // The fragment is added only when the enabled flag is false; when it is true,
                // nothing is added and true is still returned.
                if (!(currentSpec == null ? ActionSpec.DEFAULT_INSTANCE : currentSpec).enabled) {
                    Fragment2 featureHighlightPromoFragment = new FeatureHighlightPromoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("promo_context", promoContext);
                    // The theme is stored minus one; theme 1 becomes 0, the same value the
                    // fragment reads when the key is missing.
                    bundle.putInt("theme", theme - 1);
                    featureHighlightPromoFragment.setArguments(bundle);
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // The fixed tag identifies the promo fragment in the activity's fragment
                    // manager.
                    transaction.add(featureHighlightPromoFragment, "com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.FeatureHighlightFragment");
                    transaction.commit();
                }
                return true;
            } catch (PromoStyleException e) {
                return false;
            }
        }
        return false;
    }
}
