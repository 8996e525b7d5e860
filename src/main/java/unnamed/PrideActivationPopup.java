/*
 * A full-screen-style popup that plays a themed Lottie animation. The first constructor inflates a
 * fixed layout and loads the light or dark animation asset by night mode. It wires the animation
 * to the activity lifecycle with a dismiss callback, then makes the window focusable and consumes
 * every touch. The second constructor instead builds the window from XML attributes, applying
 * overlap-anchor and background values from a styled array.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.airbnb.lottie.LottieAnimationView;

public final class PrideActivationPopup extends PopupWindow {
    public PrideActivationPopup(Context context, ActivityComponentCallbacks activityComponentCallbacks, int currentNightMode) {
        LottieAnimationView lottieAnimationView;
        ViewGroup inflate = (ViewGroup) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131624243, (ViewGroup) null);
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) inflate.findViewById(R.id.pride_activation_animation);
        // Mode 1 loads the light asset and mode 2 the dark asset. Any other value throws
        // AssertionError before any window setting is applied.
        if (currentNightMode == 1) {
            lottieAnimationView2.b("pride_activation_light.json");
            lottieAnimationView = lottieAnimationView2;
        } else if (currentNightMode != 2) {
            lottieAnimationView = lottieAnimationView2;
            throw new AssertionError(String.format("Unsupported theme: %s", new Object[]{Integer.valueOf(currentNightMode)}));
        } else {
            lottieAnimationView2.b("pride_activation_dark.json");
            lottieAnimationView = lottieAnimationView2;
        }
        // The listener is built from the activity callbacks and this popup's dismiss method, then
        // handed to the animation view's g method.
        lottieAnimationView.g(DialerStrings.createLifecycleAnimatorListener(activityComponentCallbacks, this::dismiss));
        setContentView(inflate);
        // Every touch is consumed, and with outside touches off the popup keeps all input while it
        // is shown.
        setTouchInterceptor(ConsumeTouchListener.INSTANCE);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * This constructor takes no theme mode and shows no animation; it only applies the styled
     * attributes read below.
     */
    public PrideActivationPopup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i, 0);
        TintTypedArray m = TintTypedArray.b(context, attributeSet, AppCompatStyleable.s, i, 0);
        // Overlap-anchor is set only when attribute index 2 is present, so the PopupWindow default
        // stays otherwise. The background at index 0 is always applied.
        if (m.p(2)) {
            setOverlapAnchor(m.h(2, false));
        }
        setBackgroundDrawable(m.d(0));
        m.q();
    }
}
