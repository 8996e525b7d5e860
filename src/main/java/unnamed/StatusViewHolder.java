/*
 * Holder for header rows. It finds its text view once in the constructor and shows a string
 * resource id, and the adapter uses it for view types 2 to 4.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class StatusViewHolder extends RecyclerViewHolder {
    private final TextView statusText;

    public StatusViewHolder(View view) {
        super(view);
        TextView textView = (TextView) view.findViewById(2131428141);
        statusText = textView;
    }

    final void setStatusText(int stringId) {
        statusText.setText(stringId);
    }
}
