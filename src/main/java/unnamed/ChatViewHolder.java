/*
 * View holder for one chat row. It looks up the row's container, label and icon once in the
 * constructor and keeps the view's Resources for later binding.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ChatViewHolder extends RecyclerViewHolder {
   public final View container;
   public final TextView label;
   public final ImageView icon;
   public final Resources resources;

   public ChatViewHolder(View view) {
      super(view);
      this.container = view.findViewById(2131428290);
      this.label = (TextView)view.findViewById(2131428289);
      this.icon = (ImageView)view.findViewById(2131428287);
      this.resources = view.getResources();
   }
}
