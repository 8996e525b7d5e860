/*
 * Orders button types by ascending priority from the shared ButtonStateMap, without checking
 * whether they share a slot.
 */
package unnamed;

import java.util.Comparator;

final class ButtonPriorityComparator implements Comparator {
    final ButtonStateMap slotResolver;

    public ButtonPriorityComparator(ButtonStateMap buttonStateMap) {
        this.slotResolver = buttonStateMap;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ButtonType buttonType;
        buttonType = (ButtonType) obj;
        ButtonType buttonType2 = (ButtonType) obj2;

        ButtonState state1 = slotResolver.getState(buttonType);
        ButtonState state2 = slotResolver.getState(buttonType2);

        // A lower value sorts first: priorities 1 and 4 give -3.
        return state1.priority - state2.priority;
    }
}
