/*
 * Orders button types by position within one slot, reading each type's state from the shared
 * ButtonStateMap; types in different slots throw IllegalArgumentException.
 */
package unnamed;

import java.util.Comparator;

final class ButtonPositionComparator implements Comparator {
    final ButtonStateMap slotResolver;

    public ButtonPositionComparator(ButtonStateMap buttonStateMap) {
        this.slotResolver = buttonStateMap;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ButtonState state = slotResolver.getState((ButtonType) obj);
        ButtonState state2 = slotResolver.getState((ButtonType) obj2);
        if (state.slot == state2.slot) {
            // Ascending by position: positions 2 and 5 give -3.
            return state.position - state2.position;
        }
        throw new IllegalArgumentException("lhs and rhs don't go in the same slot");
    }
}
