/*
 * Pre-draw listener that makes the dialpad keys the same size. In landscape it compares the widths
 * of the inner layouts of all twelve keys; in portrait it compares the heights of only the first
 * ten keys in BUTTON_IDS. When any key differs, it sizes a filler view in every checked key up to
 * the largest value, unregisters itself and returns false, so this frame is skipped and the view
 * is laid out again with the filler applied. When all keys already match it returns true and stays
 * registered, so the check repeats on every later pre-draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.dialer.dialpadview.DialpadKeyButton;
import com.android.dialer.dialpadview.DialpadTextView;
import com.android.dialer.dialpadview.DialpadView;

public final class DialpadKeySizer implements ViewTreeObserver.OnPreDrawListener {
    final DialpadView dialpadView;

    public DialpadKeySizer(DialpadView dialpadView) {
        this.dialpadView = dialpadView;
    }

    // Once the keys are laid out, pads them so that all keys line up; keeps drawing only when no padding was needed.
    @Override
    public final boolean onPreDraw() {
        boolean needsResize;
        if (this.dialpadView.isLandscape) {
            Preconditions.checkState(true);
            int firstWidth = ((LinearLayout) ((DialpadKeyButton) this.dialpadView.findViewById(DialpadView.BUTTON_IDS[0]))
                    .findViewById(2131427756)).getWidth();
            // Starts at 1 because index 0 supplies the reference width; the first mismatch ends
            // the scan early.
            int key = 1;

            while (true) {
                if (key >= 12) {
                    needsResize = false;
                    break;
                }

                if (firstWidth != ((LinearLayout) ((DialpadKeyButton) this.dialpadView.findViewById(DialpadView.BUTTON_IDS[key]))
                        .findViewById(2131427756)).getWidth()) {
                    needsResize = true;
                    break;
                }

                ++key;
            }
        } else {
            Preconditions.checkState(true);
            int firstHeight = ((LinearLayout) ((DialpadKeyButton) this.dialpadView.findViewById(DialpadView.BUTTON_IDS[0]))
                    .findViewById(2131427756)).getHeight();
            int key = 1;

            while (true) {
                // Portrait checks indices 0 to 9 only, so the last two entries of BUTTON_IDS never
                // affect heights.
                if (key > 9) {
                    needsResize = false;
                    break;
                }

                if (firstHeight != ((LinearLayout) ((DialpadKeyButton) this.dialpadView.findViewById(DialpadView.BUTTON_IDS[key]))
                        .findViewById(2131427756)).getHeight()) {
                    needsResize = true;
                    break;
                }

                ++key;
            }
        }

        if (needsResize) {
            if (this.dialpadView.isLandscape) {
                Preconditions.checkState(true);
                int[] buttonIds = DialpadView.BUTTON_IDS;
                // The first pass finds the widest key; the second gives each key a spacer of the
                // difference, so widths 100 and 120 give spacers of 20 and 0.
                int maxWidth = 0;

                for (int key = 0; key < 12; ++key) {
                    int buttonId = buttonIds[key];
                    maxWidth = Math.max(maxWidth,
                            ((LinearLayout) ((DialpadKeyButton) this.dialpadView.findViewById(buttonId)).findViewById(2131427756))
                            .getWidth());
                }

                int[] resizeIds = DialpadView.BUTTON_IDS;

                for (int key = 0; key < 12; ++key) {
                    int buttonId = resizeIds[key];
                    LinearLayout keyLayout = (LinearLayout) ((DialpadKeyButton) this.dialpadView.findViewById(buttonId))
                            .findViewById(2131427756);
                    View spacer = keyLayout.findViewById(2131427754);
                    int width = keyLayout.getWidth();
                    // -1 is MATCH_PARENT, so the spacer fills the key's height and only its width
                    // varies.
                    spacer.setLayoutParams(new LinearLayout.LayoutParams(maxWidth - width, -1));
                }
            } else {
                Preconditions.checkState(true);
                int maxHeight = 0;

                for (int key = 0; key <= 9; ++key) {
                    maxHeight = Math.max(maxHeight,
                            ((LinearLayout) ((DialpadKeyButton) this.dialpadView.findViewById(DialpadView.BUTTON_IDS[key]))
                            .findViewById(2131427756)).getHeight());
                }

                for (int key = 0; key <= 9; ++key) {
                    LinearLayout keyLayout = (LinearLayout) ((DialpadKeyButton) this.dialpadView.findViewById(DialpadView.BUTTON_IDS[key]))
                            .findViewById(2131427756);
                    TextView digitView = (DialpadTextView) keyLayout.findViewById(2131427758);
                    // The target height for that child is the largest key height minus the digit
                    // view's height and its top and bottom margins, so 150 - 60 - 5 - 5 gives 80;
                    // -2 makes its width WRAP_CONTENT.
                    ViewGroup.MarginLayoutParams digitParams = (ViewGroup.MarginLayoutParams) digitView.getLayoutParams();
                    ((LinearLayout) keyLayout.findViewById(2131427755))
                            .setLayoutParams(new LinearLayout.LayoutParams(-2,
                            maxHeight - digitView.getHeight() - digitParams.topMargin - digitParams.bottomMargin));
                }
            }

            // Removing the listener before returning false means the sizing is applied once; the
            // re-layout that follows does not run another pass.
            this.dialpadView.getViewTreeObserver().removeOnPreDrawListener(this);
            return false;
        }

        // Equal sizes let the frame draw and leave the listener registered.
        return true;
    }

}
