/*
 * A popup that plays a themed Lottie animation during a call. Setup matches PrideActivationPopup,
 * with two differences: it is not focusable, and OutsideTouchListener consumes only touches inside
 * its bounds. Dismissal first hides the animation view, then closes the window.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.airbnb.lottie.LottieAnimationView;

public final class PrideCallPopup extends PopupWindow {
    public PrideCallPopup(Context context, ActivityComponentCallbacks activityComponentCallbacks, int currentNightMode) {
        LottieAnimationView lottieAnimationView;
        ViewGroup inflate = (ViewGroup) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131624244, (ViewGroup) null);
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) inflate.findViewById(R.id.pride_call_animation);
        if (currentNightMode == 1) {
            lottieAnimationView2.b("pride_call_light.json");
            lottieAnimationView = lottieAnimationView2;
        } else if (currentNightMode != 2) {
            lottieAnimationView = lottieAnimationView2;
            throw new AssertionError(String.format("Unsupported theme: %s", new Object[]{Integer.valueOf(currentNightMode)}));
        } else {
            lottieAnimationView2.b("pride_call_dark.json");
            lottieAnimationView = lottieAnimationView2;
        }
        lottieAnimationView.g(DialerStrings.createLifecycleAnimatorListener(activityComponentCallbacks, this::dismiss));
        setContentView(inflate);
        // Touches outside the popup's width and height are not consumed, so they are not blocked.
        setTouchInterceptor(new OutsideTouchListener(this));
        setTouchable(true);
        // Left unfocusable, so the window does not take focus from the screen underneath.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The animation view is set to GONE (8) before the window is dismissed. This path also runs
     * when the lifecycle listener calls this::dismiss.
     */
    @Override
    public final void dismiss() {
        ((LottieAnimationView) getContentView().findViewById(R.id.pride_call_animation)).setVisibility(8);
        super.dismiss();
    }
}
