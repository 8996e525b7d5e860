/*
 * Finds views for a dialog fragment by searching its dialog before falling back to an outer
 * container. The parent is consulted only when its bM reports true. bM itself is true once the
 * owner's dialog is created or the parent reports true.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class DialogViewFinder extends FragmentContainer {
   final BaseDialogFragment dialogOwner;
   final FragmentContainer parentFinder;

   public DialogViewFinder(BaseDialogFragment dialogOwner, FragmentContainer parentFinder) {
      this.dialogOwner = dialogOwner;
      this.parentFinder = parentFinder;
   }

   // Looks in the dialog first, then in the parent container if it has a view.
   @Override
   public final View a(int id) {
      Dialog dialog = this.dialogOwner.dialog;
      Object view;
      if (dialog != null) {
         view = dialog.findViewById(id);
      } else {
         // Before the dialog exists, every lookup goes straight to the parent check below.
         view = null;
      }

      // Null results when neither the dialog nor a ready parent has a view with this id.
      return view != null ? (View)view : (this.parentFinder.bM() ? this.parentFinder.a(id) : null);
   }

   @Override
   public final boolean bM() {
      return this.dialogOwner.dialogCreated || this.parentFinder.bM();
   }
}
