/*
 * Adapts an ActionItem to a view click listener: each click on the view runs the wrapped action's
 * performAction.
 */
package unnamed;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private final ActionItem action;

    public ActionClickListener(ActionItem callLogAction) {
        this.action = callLogAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.performAction();
    }
}
