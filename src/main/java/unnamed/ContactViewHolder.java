/*
 * Holds the views of one contact row and passes taps on one of its child views to the listener,
 * together with the photo badge and the row's current lookup URI. The adapter rewrites lookupUri
 * and contactId on every bind. A tap therefore reports whichever contact was bound last, and
 * lookupUri is null before the first bind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.QuickContactBadge;
import android.widget.TextView;

final class ContactViewHolder extends RecyclerViewHolder implements View.OnClickListener {
    public final TextView headerText;
    public final TextView nameText;
    public final QuickContactBadge photoBadge;
    public Uri lookupUri;
    public long contactId;
    public final Context context;
    public final ContactEventLogger photoLoader;
    private final ContactPhotoClickListener clickListener;

    public ContactViewHolder(
            View rootView, ContactPhotoClickListener clickListener) {
        super(rootView);
        // A null listener fails here at construction rather than on the first tap.
        Preconditions.checkNotNull(clickListener);
        this.clickListener = clickListener;
        context = rootView.getContext();
        // Only this child view gets the click handler, not the whole row.
        rootView.findViewById(2131427614).setOnClickListener(this);
        headerText = (TextView) rootView.findViewById(2131427637);
        nameText = (TextView) rootView.findViewById(2131427640);
        photoBadge = (QuickContactBadge) rootView.findViewById(2131428197);
        photoLoader = ((ContactsComponent) ComponentLocator.get(context, ContactsComponent.class)).contactEventLogger();
    }

    @Override
    public final void onClick(View v) {
        clickListener.onContactSelected(photoBadge, lookupUri);
    }
}
