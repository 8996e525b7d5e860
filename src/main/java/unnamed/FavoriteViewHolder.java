/*
 * Holds the views of one favorite tile and turns taps on it into calls or menus. FavoritesAdapter
 * fills entry, position, the two list counts and clickLog on each bind, and onClick reads them to
 * call the default channel, call the only channel, or open a channel-choice dialog. onLongClick
 * opens a popup menu placed around the photo badge, stores it on the presenter and stops list
 * scrolling. onDragStateChanged turns scrolling back on and, when a drag starts, dismisses that
 * popup. A long click and the education dismiss button both record the education as seen in
 * default shared preferences, under the same key the adapter reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.QuickContactBadge;
import android.widget.TextView;

import java.util.Locale;

/**
 * ViewHolder representing a favorite contact.
 */
public final class FavoriteViewHolder extends RecyclerViewHolder
    implements View.OnClickListener, View.OnLongClickListener, DragStateListener {

  public final View row;
  public final View highlight;
  public final QuickContactBadge photoBadge;
  public final AppCompatTextView nameText;
  public final TextView accountText;
  public final FrameLayout accountIconContainer;
  public final ImageView accountIcon;
  public final View educationTitle;
  public final View educationCard;
  public final View educationDismissButton;

  /**
   * Set by FavoritesAdapter on each bind; onClick and onLongClick dereference it, so they assume
   * the holder has already been bound.
   */
  public RawContactId entry;
  public final FavoritesAdapterPresenterPlaceholder presenter;
  /**
   * Index within the favorites list (adapter position minus the header row), -1 until bound;
   * copied into the call extras.
   */
  public int position = -1;
  /**
   * Sizes of the favorites and suggestions lists at bind time, also copied into the call extras.
   */
  public int primaryCount = -1;
  public int secondaryCount = -1;
  /**
   * Callee identity built at bind from the name and photo URI; onClick uses it only when the entry
   * has a stored default channel.
   */
  public CalleeIdMessage clickLog;

  public FavoriteViewHolder(
      View row, ItemTouchHelper itemTouchHelper, FavoritesAdapterPresenterPlaceholder presenter) {
    super(row);
    this.row = row;
    highlight = row.findViewById(R.id.highlight);
    photoBadge = (QuickContactBadge) row.findViewById(R.id.contact_photo);
    nameText = (AppCompatTextView) row.findViewById(R.id.contact_name);
    accountText = (TextView) row.findViewById(R.id.account_text);
    accountIconContainer = (FrameLayout) row.findViewById(R.id.account_icon_container);
    accountIcon = (ImageView) row.findViewById(R.id.account_icon);
    educationTitle = row.findViewById(R.id.educationTitle);
    educationCard = row.findViewById(R.id.educationCard);
    educationDismissButton = row.findViewById(R.id.educationDismissButton);
    row.setOnClickListener(this);
    row.setOnLongClickListener(this);
    row.setOnTouchListener(
        new ItemTouchDragListener(
            ViewConfiguration.get(row.getContext()), itemTouchHelper, this, this));
    // Not clickable, so the badge does not handle taps itself and the row's click and long-click
    // listeners get them.
    photoBadge.setClickable(false);
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    // These extras are shared by all three call paths below: entry method, position and both
    // counts, each write also setting a bit in bitField.
    MessageBuilder extrasBuilder = CallExtras.DEFAULT_INSTANCE.n();
    if (extrasBuilder.c) {
      extrasBuilder.l();
      extrasBuilder.c = false;
    }
    CallExtras extras = (CallExtras) extrasBuilder.b;
    extras.entryMethod = 3;
    extras.bitField |= 1;
    extras.bitField |= 0x1000;
    extras.position = position;
    extras.bitField |= 0x2000;
    extras.primaryCount = primaryCount;
    extras.bitField |= 0x8000;
    extras.secondaryCount = secondaryCount;

    // Whether the channel that will be used goes over wifi
    WifiCallingIconsConfig iconsConfig = entry.wifiCallingIconsConfig;
    // The stored default channel wins, else a guessed one; here the result only feeds the wifi
    // flag.
    Channel channel = entry.defaultChannel;
    if (channel == null) {
      channel = entry.guessDefaultChannel();
    }
    boolean overWifi;
    if (channel != null) {
      int technology = channel.technology;
      // Technology 2 takes the displayVideo flag and technology 1 the displayVoice flag; any other
      // technology, or no channel at all, gives false.
      if (technology == 2) {
        overWifi = iconsConfig.displayVideo;
      } else {
        overWifi = technology == 1 && iconsConfig.displayVoice;
      }
    } else {
      overWifi = false;
    }
    if (extrasBuilder.c) {
      extrasBuilder.l();
      extrasBuilder.c = false;
    }
    CallExtras extrasWithWifi = (CallExtras) extrasBuilder.b;
    extrasWithWifi.bitField |= 0x20000;
    extrasWithWifi.overWifi = overWifi;
    CallExtras callExtras = (CallExtras) extrasBuilder.build();

    // Routing checks the stored default again, not the guessed channel, so a guessed channel never
    // skips the single-channel or dialog paths.
    Channel defaultChannel = entry.defaultChannel;
    if (defaultChannel != null) {
      presenter.placeCall(defaultChannel, callExtras, clickLog);
      return;
    }
    // With exactly one channel the call goes straight to it, and the callee carries that channel's
    // label, which clickLog lacks. Zero channels also falls through to the dialog below.
    if (entry.channels.size() == 1) {
      String photoUri = entry.photoUri;
      String name = entry.name;
      String label = ((Channel) entry.channels.get(0)).label;
      MessageBuilder calleeBuilder = CalleeIdMessage.DEFAULT_INSTANCE.n();
      if (calleeBuilder.c) {
        calleeBuilder.l();
        calleeBuilder.c = false;
      }
      CalleeIdMessage callee = (CalleeIdMessage) calleeBuilder.b;
      // getClass() throws NullPointerException on null, so a missing name, photo URI or label
      // stops the call here.
      name.getClass();
      callee.bitField |= 1;
      callee.name = name;
      photoUri.getClass();
      callee.bitField |= 4;
      callee.number = photoUri;
      label.getClass();
      callee.bitField |= 2;
      callee.label = label;
      CalleeIdMessage calleeId = (CalleeIdMessage) calleeBuilder.build();
      ((SpeedDialTileAdapter) presenter)
          .placeCall((Channel) entry.channels.get(0), callExtras, calleeId);
      return;
    }

    // More than one channel: let the user pick one
    SpeedDialTileAdapter speedDialAdapter = (SpeedDialTileAdapter) presenter;
    // The presenter was cast to SpeedDialTileAdapter above, so this path fails for any other
    // presenter type.
    speedDialAdapter.logger.logImpression(DialerEventType.FAVORITE_OPEN_DISAMBIG_DIALOG);
    FragmentActivityHost fragmentManager = speedDialAdapter.fragmentManager;
    DisambigDialog dialog = new DisambigDialog();
    // The dialog receives a merged copy of the built extras with only the entry method changed, so
    // position, counts and the wifi flag carry over.
    MessageBuilder disambigBuilder = (MessageBuilder) callExtras.dynamicMethod(5);
    disambigBuilder.mergeFrom(callExtras);
    if (disambigBuilder.c) {
      disambigBuilder.l();
      disambigBuilder.c = false;
    }
    CallExtras disambigExtras = (CallExtras) disambigBuilder.b;
    disambigExtras.entryMethod = 20;
    disambigExtras.bitField |= 1;
    dialog.callExtras = (CallExtras) disambigBuilder.build();
    dialog.entry = entry;
    dialog.channels = entry.channels;
    dialog.show(fragmentManager, "disambig_dialog");
  }

  @Override
  public boolean onLongClick(View view) {
    // Same extras as onClick but with a different entry method and no wifi flag; they go to the
    // menu rather than to a call.
    MessageBuilder extrasBuilder = CallExtras.DEFAULT_INSTANCE.n();
    if (extrasBuilder.c) {
      extrasBuilder.l();
      extrasBuilder.c = false;
    }
    CallExtras extras = (CallExtras) extrasBuilder.b;
    extras.entryMethod = 22;
    extras.bitField |= 1;
    extras.bitField |= 0x1000;
    extras.position = position;
    extras.bitField |= 0x2000;
    extras.primaryCount = primaryCount;
    extras.bitField |= 0x8000;
    extras.secondaryCount = secondaryCount;
    CallExtras callExtras = (CallExtras) extrasBuilder.build();

    FavoritesAdapterPresenterPlaceholder presenter = this.presenter;
    View badge = this.photoBadge;
    RawContactId entry = this.entry;
    String photoUri = entry.photoUri;
    String name = entry.name;
    MessageBuilder calleeBuilder = CalleeIdMessage.DEFAULT_INSTANCE.n();
    if (calleeBuilder.c) {
      calleeBuilder.l();
      calleeBuilder.c = false;
    }
    CalleeIdMessage callee = (CalleeIdMessage) calleeBuilder.b;
    name.getClass();
    callee.bitField |= 1;
    callee.name = name;
    photoUri.getClass();
    callee.bitField |= 4;
    callee.number = photoUri;
    // The label is added only when a channel can be guessed; the stored default channel is not
    // consulted here.
    Channel channel = entry.guessDefaultChannel();
    if (channel != null) {
      String label = channel.label;
      if (calleeBuilder.c) {
        calleeBuilder.l();
        calleeBuilder.c = false;
      }
      CalleeIdMessage calleeWithLabel = (CalleeIdMessage) calleeBuilder.b;
      label.getClass();
      calleeWithLabel.bitField |= 2;
      calleeWithLabel.label = label;
    }

    SpeedDialTileAdapter speedDialAdapter = (SpeedDialTileAdapter) presenter;
    speedDialAdapter.logger.logImpression(DialerEventType.FAVORITE_OPEN_FAVORITE_MENU);
    Context context = speedDialAdapter.context;
    FavoriteMenuListener menuListener = speedDialAdapter.menuListener;
    View rootView = speedDialAdapter.rootViewSupplier.a();
    CalleeIdMessage calleeId = (CalleeIdMessage) calleeBuilder.build();
    FavoriteMenuHelper menuHelper = speedDialAdapter.menuHelper;
    FavoriteMenu menu =
        new FavoriteMenu(context, menuListener, entry, callExtras, calleeId, menuHelper);

    // Show the menu below the badge if it fits, else above it, else overlapping the badge
    int[] rootLocation = new int[2];
    rootView.getLocationOnScreen(rootLocation);
    int[] badgeLocation = new int[2];
    badge.getLocationOnScreen(badgeLocation);
    int margin = context.getResources().getDimensionPixelSize(2131165952);
    // measure(0, 0) passes unspecified specs, so the popup content reports its natural size before
    // it is shown.
    menu.getContentView().measure(0, 0);
    int menuHeight = menu.getContentView().getMeasuredHeight() + margin;
    // Example: root at y=100 with height 1000, badge at y=900 with height 100, content height 200
    // and margin 10 give menuHeight 210, overflowBelow 210-100=110 and overflowAbove 210-800=-590,
    // so yOffset is -100-210=-310 and the menu opens above the badge.
    int overflowBelow =
        menuHeight
            - (rootLocation[1] + rootView.getHeight() - badgeLocation[1] - badge.getHeight());
    int overflowAbove = menuHeight - (badgeLocation[1] - rootLocation[1]);
    // When neither side fits, the menu is moved up by overflowBelow with the margin added back, so
    // it overlaps the badge.
    int yOffset =
        overflowBelow <= 0
            ? margin
            : overflowAbove <= 0 ? -badge.getHeight() - menuHeight : -overflowBelow + margin;
    int menuWidth = menu.getContentView().getMeasuredWidth();
    // Centres the menu on the badge: badge width 100 and menu width 300 give xOffset -100 and
    // requiredSpace margin+100. Too little room on the left aligns left edges (xOffset 0); too
    // little only on the right aligns right edges (xOffset -200).
    int xOffset = (badge.getWidth() - menuWidth) / 2;
    int spaceLeft = badgeLocation[0];
    int spaceRight = rootView.getWidth() - badgeLocation[0] - badge.getWidth();
    int requiredSpace = margin - xOffset;
    if (spaceLeft < requiredSpace || spaceRight < requiredSpace) {
      if (spaceLeft < requiredSpace) {
        xOffset = 0;
      } else {
        xOffset = badge.getWidth() - menuWidth;
      }
    }
    menu.showAsDropDown(badge, xOffset, yOffset);
    // Kept so onDragStateChanged can dismiss it; scrolling stays off until that callback runs.
    speedDialAdapter.popupMenu = menu;
    ((ScrollToggleLayoutManager) speedDialAdapter.recyclerView.k).scrollEnabled = false;

    RecyclerViewHolder holder = ((SpeedDialTileAdapter) this.presenter).recyclerView.V(1);
    if (holder != null) {
      ((FavoriteViewHolder) holder).hideEducation();
    }

    markEducationDismissed();
    // Returning true consumes the long click, so no plain click follows it.
    return true;
  }

  public void setTextsHidden(boolean hidden) {
    // GONE also removes both texts from layout, not only from sight.
    int visibility = hidden ? View.GONE : View.VISIBLE;
    nameText.setVisibility(visibility);
    accountText.setVisibility(visibility);
  }

  @Override
  public void onDragStateChanged(boolean dragging) {
    // Scrolling, turned off by onLongClick, is turned back on at both drag start and drag end.
    SpeedDialTileAdapter speedDialAdapter = (SpeedDialTileAdapter) presenter;
    ((ScrollToggleLayoutManager) speedDialAdapter.recyclerView.k).scrollEnabled = true;

    if (dragging) {
      // Expects the popup stored by the preceding long click; it is dismissed and the reference
      // cleared.
      speedDialAdapter.popupMenu.dismiss();
      speedDialAdapter.popupMenu = null;
    }
  }

  /**
   * Animates the education card away and marks the education as dismissed.
   */
  void hideEducation() {
    // use pivot x depending on the layout direction
    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        == View.LAYOUT_DIRECTION_RTL) {
      // Pivot on the start edge at the top, so the card shrinks toward its top-left corner, or
      // top-right in right-to-left locales.
      educationCard.setPivotX(educationCard.getWidth());
    } else {
      educationCard.setPivotX(0);
    }
    educationCard.setPivotY(0);

    // The title disappears at once while the card fades and shrinks over 150 ms; the card becomes
    // GONE only at the end, so the layout collapses after the animation.
    educationCard
        .animate()
        .alpha(0.0f)
        .scaleX(0.0f)
        .scaleY(0.0f)
        .setDuration(150L)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .withStartAction(() -> educationTitle.setVisibility(View.GONE))
        .withEndAction(() -> educationCard.setVisibility(View.GONE))
        .start();

    // Persisting the dismissal makes later binds of the first favorite skip the education.
    markEducationDismissed();
  }

  /**
   * Marks the education as dismissed in the shared preferences so that it is not shown again.
   */
  private void markEducationDismissed() {
    Context context = row.getContext();
    SharedPreferences sharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context);
    // Writes only while the flag is still false; apply() saves asynchronously, and
    // FavoritesAdapter reads the same key when binding.
    boolean hasDismissedEducation = sharedPreferences.getBoolean(
        "favorites_education_dismissed", false);
    if (!hasDismissedEducation) {
      sharedPreferences
          .edit()
          .putBoolean("favorites_education_dismissed", true)
          .apply();
    }
  }
}
