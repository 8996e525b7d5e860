/*
 * Chooses which buttons to show, up to a limit, from the per-button state held in a
 * ButtonStateMap. Slots are visited in the map's priority order. For each slot, the buttons mapped
 * to it are sorted and the first available one takes the slot, while the buttons after it are
 * queued. The queued buttons are then sorted by priority and fill any room left, skipping excluded
 * buttons and buttons whose mutually exclusive partner is available.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ButtonSelector {

  private final ButtonStateMap buttonState;

  public ButtonSelector(ButtonStateMap buttonStateMap) {
    Preconditions.checkNotNull(buttonStateMap);
    buttonState = buttonStateMap;
  }

  /**
   * Returns an unmodifiable list in display order. availableButtons must be non-null and the limit
   * must not be negative, while excludedButtons is consulted only in the second pass. Example:
   * limit 2, priorities [0,1], slot 0 holds A then B after sorting, slot 1 holds only an
   * unavailable C, and A and B are available. A takes slot 0, slot 1 adds nothing, and B fills the
   * second spot unless it is excluded.
   */
  public List selectButtons(int maxShownButtonSize, Set availableButtons, Set excludedButtons) {
    Preconditions.checkNotNull(availableButtons);
    Preconditions.checkArgument(maxShownButtonSize >= 0);

    if (maxShownButtonSize == 0 || availableButtons.isEmpty()) {
      return Collections.emptyList();
    }

    ArrayList shownButtons = new ArrayList();
    ArrayList buttonsWithNoPrimaryPosition = new ArrayList();
    List priorities;
    // With no button states nothing can be placed, so the priority list is skipped and the result
    // is empty.
    if (buttonState.states.isEmpty()) {
      priorities = Collections.emptyList();
    } else {
      priorities = Collections.unmodifiableList(buttonState.priorities);
    }
    Iterator priorityPosition = priorities.iterator();
    while (priorityPosition.hasNext() && shownButtons.size() < maxShownButtonSize) {
      int primaryPosition = ((Integer) priorityPosition.next()).intValue();
      ButtonStateMap buttonStateMap = buttonState;
      ArrayList buttonsByPosition = new ArrayList();

      // Every state is scanned once per slot, and a button whose slot is not in the priority list
      // is never considered.
      Iterator mapIterator = buttonStateMap.states.entrySet().iterator();
      while (mapIterator.hasNext()) {
        Map.Entry mapEntry = (Map.Entry) mapIterator.next();
        if (((ButtonState) mapEntry.getValue()).slot == primaryPosition) {
          buttonsByPosition.add((ButtonType) mapEntry.getKey());
        }
      }
      // This sort decides which of several buttons sharing a slot wins it.
      Collections.sort(buttonsByPosition, new ButtonPositionComparator(buttonState));
      // The first available button takes this position; the rest compete for the remaining slots.
      for (int i = 0; i < buttonsByPosition.size(); i++) {
        if (availableButtons.contains(buttonsByPosition.get(i))) {
          shownButtons.add((ButtonType) buttonsByPosition.get(i));
          buttonsWithNoPrimaryPosition.addAll(buttonsByPosition.subList(i + 1, buttonsByPosition.size()));
          break;
        }
      }
    }
    // Queued buttons from all slots are merged and ordered by the priority comparator, not the
    // position comparator.
    Collections.sort(buttonsWithNoPrimaryPosition, new ButtonPriorityComparator(buttonState));
    Iterator buttonsWithNoPrimaryPositionItr = buttonsWithNoPrimaryPosition.iterator();
    while (buttonsWithNoPrimaryPositionItr.hasNext() && shownButtons.size() < maxShownButtonSize) {
      ButtonType buttonNextThresholdPriority = (ButtonType) buttonsWithNoPrimaryPositionItr.next();
      if (availableButtons.contains(buttonNextThresholdPriority)) {
        if (!excludedButtons.contains(buttonNextThresholdPriority)) {
          ButtonType buttonNextThresholdPriority2 = buttonState.getState(buttonNextThresholdPriority).mutuallyExclusiveButton;
          // A button is dropped when its partner is available, even if that partner was not itself
          // shown.
          if (buttonNextThresholdPriority2 == ButtonType.BUTTON_NO_MUTUALLY_EXCLUSIVE_BUTTON_SET || !availableButtons.contains(buttonNextThresholdPriority2)) {
            shownButtons.add(buttonNextThresholdPriority);
          }
        }
      }
    }
    return Collections.unmodifiableList(shownButtons);
  }
}
