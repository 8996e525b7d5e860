/*
 * Reads the verified call prompt text from Android string resources through the held Context, one
 * getter per piece of text. Each call reads the resource again, so the text follows the context's
 * current configuration.
 */
package unnamed;

import android.content.Context;

public final class VerifiedCallStrings {
   public final Context context;

   public VerifiedCallStrings(Context context) {
      this.context = context;
   }

   public final String getFormattedString(String value) {
      // value is passed as the only format argument and fills the resource's placeholder.
      String formatted = this.context.getString(2132018639, new Object[]{value});
      return formatted;
   }

   public final String getDescription() {
      // getString throws Resources.NotFoundException if this id is not present in the app's
      // resources.
      String description = this.context.getString(2132017639);
      return description;
   }

   public final String getNegativeLabel() {
      String label = this.context.getString(2132017637);
      return label;
   }

   public final String getPositiveLabel() {
      String label = this.context.getString(2132017640);
      return label;
   }

   public final String getSubtitle() {
      String subtitle = this.context.getString(2132017638);
      return subtitle;
   }

   /** The snackbar text shown once verified calls are turned on. */
   public final String getSnackbarText() {
      // These two getters refer to named R.string ids, while the others pass numeric ids directly.
      return this.context.getString(R.string.verified_calls_turned_on);
   }

   /** The label of the snackbar's dismiss action. */
   public final String getSnackbarActionText() {
      return this.context.getString(R.string.verified_calls_snackbar_action);
   }

   public final String getTitle() {
      String title = this.context.getString(2132018642);
      return title;
   }
}
