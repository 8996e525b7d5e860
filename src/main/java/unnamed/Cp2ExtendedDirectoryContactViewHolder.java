/*
 * Binds one extended-directory search result row inside an expandable sheet view and wires its
 * gestures. Besides the badge, name, number, action button and spacer, it finds a photo image view
 * and keeps the directory's supportsPhotos flag. A row tap toggles expansion and looks up the
 * contact. The photo, touch and long-click listeners share the public mutable fields: position,
 * activity, lookupKey, popupMenuAnchor and contacts. Because the touch listener reads lookupKey,
 * it must be set before the row is first touched.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.QuickContactBadge;
import android.widget.Space;
import android.widget.TextView;

import com.android.dialer.searchfragment.enhancedsearch.menu.ExpandableSheetView;
import com.android.dialer.searchfragment.enhancedsearch.menu.PrimaryActionButton;

public final class Cp2ExtendedDirectoryContactViewHolder extends RecyclerViewHolder implements View.OnClickListener {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/searchfragment/cp2/extendeddirectories/Cp2ExtendedDirectoryContactViewHolder");
    public final PrimaryActionButton actionButton;
    public final CallHandler adapter;
    public final ExpandedSheetPresenter actions;
    public Activity activity;
    public final MddUtils callHelper;
    public final Context context;
    public final ExpandableSheetController expandController;
    public final ActionFactoryProvider eventLogger;
    public final TextView nameView;
    public final TextView numberView;
    /**
     * Adapter position, used as the key for the expansion state in expandController.
     */
    public int position;
    /**
     * Screen point where the latest press began, written by the touch listener and reset to null
     * after the popup is shown.
     */
    public AnchorPoint2 popupMenuAnchor;
    public final QuickContactBadge photoBadge;
    public final ImageView photoView;
    public final ExpandableSheetView sheetView;
    /**
     * Whether this row's directory provides photos, given at construction.
     */
    public final boolean supportsPhotos;
    public String lookupKey;
    public final Space spacer;
    /**
     * Empty until the first touch. The touch listener then stores a two-item action list, which is
     * not rebuilt while non-empty.
     */
    public ImmutableList contacts = ImmutableList.of();

    public Cp2ExtendedDirectoryContactViewHolder(ExpandableSheetView expandableSheetView, CallHandler adapter, ExpandableSheetController expandableSheetController, ExpandedSheetPresenter expandedSheetPresenter, ActionFactoryProvider actionFactoryProvider, MddUtils dialerExecutorComponent, boolean supportsPhotos, byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(expandableSheetView);
        expandableSheetView.setOnClickListener(this);
        this.photoBadge = (QuickContactBadge) expandableSheetView.findViewById(2131428197);
        this.nameView = (TextView) expandableSheetView.findViewById(2131428229);
        this.numberView = (TextView) expandableSheetView.findViewById(2131428351);
        this.photoView = (ImageView) expandableSheetView.findViewById(2131428628);
        this.actionButton = (PrimaryActionButton) expandableSheetView.findViewById(2131427576);
        this.spacer = (Space) expandableSheetView.findViewById(2131427837);
        this.context = expandableSheetView.getContext();
        this.sheetView = expandableSheetView;
        this.adapter = adapter;
        this.expandController = expandableSheetController;
        this.actions = expandedSheetPresenter;
        this.eventLogger = actionFactoryProvider;
        this.callHelper = dialerExecutorComponent;
        this.supportsPhotos = supportsPhotos;
        this.photoBadge.setOnClickListener(new Cp2ExtendedDirectoryPhotoClickListener(this, expandedSheetPresenter));
        expandableSheetView.setOnTouchListener(new Cp2ExtendedDirectoryTouchListener(this));
        expandableSheetView.setOnLongClickListener(new Cp2ExtendedDirectoryLongClickListener(this, expandableSheetView));
    }

    @Override
    public final void onClick(View view) {
        // A tap on an expanded row only collapses it. Otherwise the row expands, and the presenter
        // looks up the contact into the newly expanded sheet.
        if (this.expandController.isExpandedAt(this.position)) {
            this.expandController.collapse(this.sheetView, this.position);
            return;
        }
        this.expandController.expand(this.sheetView, this.position);
        this.actions.lookupContact(this.activity, this.lookupKey, this.sheetView.expandedSheet);
    }
}
