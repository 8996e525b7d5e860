/*
 * Stateless Consumer that looks up the BottomSheetBehavior attached to the given View and passes 5
 * to its B. BottomSheetBehavior.from throws IllegalArgumentException if the view has no such
 * behavior.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.function.Consumer;

final class HideBottomSheetConsumer implements Consumer {
    static final Consumer INSTANCE = new HideBottomSheetConsumer();

    private HideBottomSheetConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        BottomSheetBehavior.from((View) obj).B(5);
    }
}
