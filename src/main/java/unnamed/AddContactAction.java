/*
 * An Action2 that, on each execute, builds a new ContactInsertAction from the stored activity and
 * contact request and runs its perform method.
 */
package unnamed;

import android.app.Activity;

import java.util.Optional;

public final class AddContactAction implements Action2 {
  private final Activity activity;

  private final AddContactRequest contact;

  public AddContactAction(Activity activity, AddContactRequest contact) {
    this.activity = activity;
    this.contact = contact;
  }

  @Override
  public final void execute() {
    // Nothing carries over between calls, since each run wraps a freshly built insert action.
    Activity activity = this.activity;
    AddContactRequest contact = this.contact;
    ((QuickAction) Optional.of(new ContactInsertAction(activity, contact)).get()).perform();
  }
}
