/*
 * Feeds contact rows from a cursor into a recycler list, with an extra header row at position 0
 * when showHeader is nonzero. Section titles come from parallel title and count arrays that
 * ContactsFragmentPeer fills from cursor extras. getSectionTitle maps a list position to a title
 * by summing those counts. positionByHolder records the position each bound row holds, so
 * updateSectionHeaders can recompute header visibility for the live rows; entries are added on
 * bind and removed on recycle.
 */
package unnamed;

import android.util.ArrayMap;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.QuickContactBadge;

import java.util.Set;

public final class ContactsAdapter extends RecyclerAdapter {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/contactsfragment/ContactsAdapter");
    public Cursor cursor;
    private final Context context;
    private final ArrayMap positionByHolder = new ArrayMap();
    /**
     * A nonzero value adds the header row in getItemCount, getItemViewType and onBindViewHolder;
     * getSectionTitle tests for exactly 1.
     */
    private final int showHeader;
    public String[] sectionTitles = new String[0];
    public int[] sectionCounts = new int[0];
    /**
     * Sum of sectionCounts, set by the peer when a cursor arrives; getSectionTitle returns empty
     * for positions at or past it.
     */
    public int sectionCountTotal = 0;
    private final ContactPhotoClickListener clickListener;

    public ContactsAdapter(Context appContext, int showHeader, ContactPhotoClickListener clickListener) {
        context = appContext;
        this.showHeader = showHeader;
        Preconditions.checkNotNull(clickListener);
        this.clickListener = clickListener;
    }

    /**
     * Column 0 of the contacts cursor holds the contact id.
     */
    private static long getContactId(Cursor cursor) {
        return cursor.getLong(0);
    }

    /**
     * Reapplies header visibility to every bound row from its stored position. Visibility 4 is
     * View.INVISIBLE, which keeps the header's space so rows do not change height.
     */
    public final void updateSectionHeaders() {
        for (ContactViewHolder holder : (Set<ContactViewHolder>) this.positionByHolder.keySet()) {
            int pos = (Integer) this.positionByHolder.get(holder);
            int visibility = 0;
            // The header is hidden when the previous row belongs to the same section.
            if (pos != 0 && getSectionTitle(pos).equals(getSectionTitle(pos - 1))) {
                visibility = 4;
            }
            holder.headerText.setVisibility(visibility);
        }
    }

    @Override
    public final int getItemCount() {
        int i = 0;
        // A null or closed cursor counts as zero rows, so with a header the list still reports one
        // item.
        if (!(this.cursor == null || this.cursor.isClosed())) {
            i = this.cursor.getCount();
        }
        return this.showHeader != 0 ? i + 1 : i;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the header layout and type 2 a contact row, matching getItemViewType.
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(LayoutInflater.from(this.context).inflate(2131623969, parent, false));
            case 2:
                return new ContactViewHolder(LayoutInflater.from(this.context).inflate(2131624032, parent, false), this.clickListener);
            default:
                throw new IllegalStateException(new StringBuilder(30).append("Invalid view type: ").append(viewType).toString());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The header row binds nothing and is never added to positionByHolder.
        if (holder instanceof HeaderViewHolder) {
            return;
        }
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        this.positionByHolder.put(contactHolder, Integer.valueOf(position));
        // With a header, adapter position p maps to cursor row p-1. For example, position 3 moves
        // to row 3 and then back to row 2.
        this.cursor.moveToPosition(position);
        if (this.showHeader != 0) {
            this.cursor.moveToPrevious();
        }
        String contactName = this.cursor.getString(1);
        String sectionHeaderTitle = getSectionTitle(position);
        // The lookup URI is built from the id in column 0 and the lookup key in column 4; a tap on
        // the row reports this URI.
        Uri contactUri = ContactsContract.Contacts.getLookupUri(getContactId(this.cursor), this.cursor.getString(4));
        ContactPhotoLoader photoLoader = ContactPhotoLoader.get(this.context);
        QuickContactBadge quickContactBadge = contactHolder.photoBadge;
        long photoId = this.cursor.getLong(2);
        String photoUri = this.cursor.getString(3);
        // Column 2 holds the photo id and column 3 an optional photo URI string; a null string
        // becomes a null Uri.
        photoLoader.loadPhoto(quickContactBadge, contactUri, photoId, photoUri == null ? null : Uri.parse(photoUri), contactName, 1);
        contactHolder.photoBadge.setContentDescription(this.context.getString(2132017749, new Object[]{contactName}));
        // The header shows on the first row of each section: at position 0, or where the previous
        // position's title differs. For example, titles A, A, B give visible, hidden, visible.
        boolean displaySectionHeader = position == 0 || !sectionHeaderTitle.equals(getSectionTitle(position - 1));
        long contactId = getContactId(this.cursor);
        // An empty name throws here, after the photo load was already requested but before any
        // holder field is updated.
        Preconditions.checkArgument(!TextUtils.isEmpty(contactName));
        contactHolder.lookupUri = contactUri;
        contactHolder.contactId = contactId;
        contactHolder.nameText.setText(DialerStrings.formatName(contactHolder.context, contactName));
        contactHolder.headerText.setText(sectionHeaderTitle);
        contactHolder.headerText.setVisibility(displaySectionHeader ? 0 : 4);
        ViewCompatUtil.setAccessibilityHeading(contactHolder.itemView, displaySectionHeader);
        contactHolder.photoLoader.log(contactHolder.photoBadge, 34, true);
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0, and only when the header is enabled, is type 1.
        return (this.showHeader == 0 || position != 0) ? 2 : 1;
    }

    @Override
    public final void onViewRecycled(RecyclerViewHolder holder) {
        if (holder instanceof ContactViewHolder) {
            // Dropping recycled rows keeps updateSectionHeaders from changing holders that no
            // longer show their stored position.
            this.positionByHolder.remove(holder);
        }
    }

    /**
     * Walks the counts, adding each one until the running sum passes the position. For example,
     * with counts [2,3] and titles [A,B], position 1 stops at index 0 (2 > 1), while position 2
     * needs index 1 (5 > 2) and gives B. When showHeader is 1, position 0 is "+" and every later
     * position shifts down by one first.
     */
    public final String getSectionTitle(int position) {
        if (this.showHeader == 1) {
            if (position == 0) {
                return "+";
            }
            position--;
        }
        // Returning early for empty arrays or positions at or past the total keeps the loop below
        // from reading past the end of sectionCounts.
        if (this.sectionCounts.length == 0 || this.sectionTitles.length == 0 || position >= this.sectionCountTotal) {
            return "";
        }
        int currentCounts = 0;
        int sectionIndex = -1;
        while (currentCounts <= position) {
            sectionIndex++;
            currentCounts += this.sectionCounts[sectionIndex];
        }
        return this.sectionTitles[sectionIndex];
    }
}
