/*
 * Binds one expandable contact row in search results and wires up its input. A tap toggles the
 * row's expanded sheet, a touch records the popup anchor and builds the menu items once, a long
 * press shows the popup, and a tap on the photo opens quick contact. The public mutable fields are
 * the state shared with RowTouchListener and RowLongClickListener. Assign activity, position and a
 * non-null query before the row is touched, because onClick and the listeners read them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.QuickContactBadge;
import android.widget.Space;
import android.widget.TextView;

import com.android.dialer.searchfragment.enhancedsearch.menu.ExpandableSheetView;
import com.android.dialer.searchfragment.enhancedsearch.menu.PrimaryActionButton;

public final class DefaultDirectoryContactViewHolder extends RecyclerViewHolder
    implements View.OnClickListener {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/searchfragment/enhancedsearch/EnhancedCp2DefaultDirectoryContactViewHolder");

    public final CallHandler rowClickListener;
    public final ExpandableSheetView sheetView;

    public final TextView nameView;
    public final TextView alternateNameView;
    public final TextView labelView;
    public final PrimaryActionButton actionButton;
    public final QuickContactBadge contactBadge;
    public final MddUtils callIntents;
    public final ExpandedSheetPresenter presenter;

    public final Space space;
    public final Context context;
    public final ExpandableSheetController actionHandler;
    public final ActionFactoryProvider interactionLogger;

    public Activity activity;
    public String query;
    /**
     * Screen point of the last ACTION_DOWN. RowTouchListener sets it, and RowLongClickListener
     * clears it after showing the popup.
     */
    public AnchorPoint2 popupMenuAnchorPoint;
    public int position;
    /**
     * Starts empty. RowTouchListener fills it on a touch while it is empty, and the long-press
     * popup shows these items.
     */
    public ImmutableList menuItems = ImmutableList.of();

    public DefaultDirectoryContactViewHolder(
            ExpandableSheetView sheetView,
            CallHandler rowClickListener,
            ExpandableSheetController actionHandler,
            ExpandedSheetPresenter presenter,
            ActionFactoryProvider interactionLogger,
            MddUtils callIntents,
            byte[] bytes1,
            byte[] bytes2,
            byte[] bytes3) {
        super(sheetView);
        this.rowClickListener = rowClickListener;
        this.actionHandler = actionHandler;
        this.presenter = presenter;
        this.interactionLogger = interactionLogger;
        this.callIntents = callIntents;

        // View click listener for the holistic view
        sheetView.setOnClickListener(this);

        sheetView.setOnTouchListener(new RowTouchListener(this));

        sheetView.setOnLongClickListener(new RowLongClickListener(this, sheetView));

        contactBadge = sheetView.findViewById(R.id.contact_image);
        nameView = sheetView.findViewById(R.id.contact_name);
        alternateNameView = sheetView.findViewById(R.id.contact_secondary_name);
        labelView = sheetView.findViewById(R.id.contact_label);
        actionButton = sheetView.findViewById(R.id.primary_action);

        this.sheetView = sheetView;
        this.space = sheetView.findViewById(R.id.decoration_space);
        this.context = sheetView.getContext();

        // The photo has its own listener, so tapping it opens quick contact instead of toggling
        // the row.
        contactBadge.setOnClickListener(new PhotoClickListener(this, presenter));
    }

    /**
     * Collapses the sheet if this position is already expanded. Otherwise it expands the sheet and
     * asks the presenter to look up the contact for the current query into the expanded sheet.
     */
    @Override
    public void onClick(View v) {
        if (actionHandler.isExpandedAt(position)) {
            actionHandler.collapse(sheetView, position);
        } else {
            actionHandler.expand(sheetView, position);
            presenter.lookupContact(activity, query, sheetView.expandedSheet);
        }
    }
}
