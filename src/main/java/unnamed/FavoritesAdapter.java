/*
 * Backs a RecyclerView that shows starred favorites above suggested contacts. Row order is derived
 * only from the two lists by the static helpers itemTypeAt, getTotalCount, getSecondaryOffset and
 * the two entry getters, which FavoritesDiffCallback reuses so old and new snapshots decode
 * positions the same way. onCreateViewHolder picks a holder class by row type and onBindViewHolder
 * fills it: favorite holders get their entry, indices, counts, photo, channel label and icon, and
 * possibly an education card; suggestion holders get a formatted number, name, photo, call button
 * and selection state. setFavorites sorts favorites with EntryComparator before they are shown.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.QuickContactBadge;

import java.util.ArrayList;
import java.util.List;

/**
 * With both lists non-empty the rows are: primary header, favorites, secondary header,
 * suggestions. With no favorites the first section is replaced by one empty-favorites row before
 * the secondary header; with no suggestions the second section is left out entirely.
 */
public final class FavoritesAdapter extends RecyclerAdapter implements ReorderableAdapter {

  public static final int TYPE_PRIMARY_HEADER = 0;
  public static final int TYPE_SECONDARY_HEADER = 1;
  public static final int TYPE_FAVORITE = 2;
  public static final int TYPE_CONTACT = 3;
  // Shown before the secondary header when there are no favorites
  public static final int TYPE_EMPTY_FAVORITES = 4;

  private final Context context;
  private final FavoritesAdapterPresenterPlaceholder presenter;
  /**
   * Shared with every suggestion holder; it records which suggested contact is selected and which
   * holder shows it.
   */
  private final SpeedDialPeerState selectionState;

  public final SpeedDialPeerHelper actionListener;

  /**
   * Both lists start empty, so a fresh adapter has zero rows.
   */
  public List<RawContactId> favoriteEntries = ImmutableList.of();
  public List<SuggestedContactWithWifiCallingIconsConfig> suggestedContacts = ImmutableList.of();

  public FavoriteViewHolder favoriteHolder;
  /**
   * Read when favorite holders are created, so it has to be assigned before the first favorite row
   * is inflated.
   */
  public ItemTouchHelper itemTouchHelper;

  public FavoritesAdapter(
      Context context,
      FavoritesAdapterPresenterPlaceholder presenter,
      SpeedDialPeerState selectionState,
      SpeedDialPeerHelper actionListener) {
    this.context = context;
    this.presenter = presenter;
    this.selectionState = selectionState;
    this.actionListener = actionListener;
  }

  /**
   * Copies into a mutable list and sorts: starred before unstarred, and starred entries by pinned
   * position with a missing one counted as -1. Example: pinned 2, unpinned, pinned 0 sort as
   * unpinned, 0, 2.
   */
  public void setFavorites(ImmutableList entries) {
    favoriteEntries = new ArrayList<>();
    favoriteEntries.addAll(entries);
    favoriteEntries.sort(EntryComparator.INSTANCE);
  }

  public ImmutableList getFavorites() {
    return ImmutableList.copyOf(favoriteEntries);
  }

  public ImmutableList getSuggestions() {
    return ImmutableList.copyOf(suggestedContacts);
  }

  @Override
  public int getItemCount() {
    // Example: 3 favorites and 2 suggestions give 3+1+2+1 = 7 rows; no favorites and 2 suggestions
    // give 2+1+1 = 4; two empty lists give 0.
    return getTotalCount(favoriteEntries, suggestedContacts);
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    switch (viewType) {
      // Both header types share one layout; onBindViewHolder sets the title and whether the action
      // button shows.
      case TYPE_PRIMARY_HEADER:
      case TYPE_SECONDARY_HEADER:
        return new HeaderViewHolder2(
            inflater.inflate(R.layout.call_log_list_header, parent, false), actionListener);
      case TYPE_FAVORITE:
        return new FavoriteViewHolder(
            inflater.inflate(R.layout.contact_tile, parent, false), itemTouchHelper, presenter);
      case TYPE_CONTACT:
        return new SuggestionViewHolder(
            context,
            inflater.inflate(R.layout.contact_tile_2line, parent, false),
            selectionState);
      case TYPE_EMPTY_FAVORITES:
        return new EmptyFavoritesViewHolder(inflater.inflate(2131624090, parent, false), actionListener);
      default:
        throw new IllegalStateException("Invalid viewType: " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
    switch (getItemViewType(position)) {
      // Only the primary header shows its action button.
      case TYPE_PRIMARY_HEADER: {
        HeaderViewHolder2 header = (HeaderViewHolder2) viewHolder;
        header.setTitle(R.string.speed_dial_title);
        header.setActionVisible(true);
        break;
      }
      case TYPE_SECONDARY_HEADER:
        ((HeaderViewHolder2) viewHolder).setTitle(R.string.speed_dial_suggestions_title);
        ((HeaderViewHolder2) viewHolder).setActionVisible(false);
        break;
      case TYPE_FAVORITE: {
        RawContactId favoriteEntry = getFavoriteEntry(favoriteEntries, position);
        FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
        int primaryCount = favoriteEntries.size();
        int secondaryCount = suggestedContacts.size();
        Preconditions.checkNotNull(favoriteEntry);
        holder.entry = favoriteEntry;
        // Index within favoriteEntries, since position 0 is the primary header.
        holder.position = position - 1;
        holder.primaryCount = primaryCount;
        holder.secondaryCount = secondaryCount;
        // Only starred entries are accepted here; the sort in setFavorites moves them to the front
        // but does not filter the others out.
        Preconditions.checkArgument(favoriteEntry.starred);

        // The education is only shown on the first favorite until it is dismissed
        boolean showEducation =
            !PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean("favorites_education_dismissed", false)
                && position == 1;
        holder.educationTitle.setVisibility(showEducation ? View.VISIBLE : View.GONE);
        holder.educationCard.setVisibility(showEducation ? View.VISIBLE : View.GONE);
        // The row is resized to the highlight's natural height, and the card to its height when
        // laid out at the exact width from a dimension resource, so text wrapping at that width is
        // counted.
        if (showEducation) {
          holder.highlight.measure(0, 0);
          if (holder.row.getLayoutParams() != null) {
            holder.row.getLayoutParams().height = holder.highlight.getMeasuredHeight();
          } else {
            FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(-1, holder.highlight.getMeasuredHeight());
            holder.row.setLayoutParams(params);
          }
          holder.educationCard.measure(
              View.MeasureSpec.makeMeasureSpec(
                  context.getResources().getDimensionPixelSize(2131165513),
                  View.MeasureSpec.EXACTLY),
              0);
          if (holder.educationCard.getLayoutParams() != null) {
            holder.educationCard.getLayoutParams().height =
                holder.educationCard.getMeasuredHeight();
          } else {
            LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                    -1, holder.educationCard.getMeasuredHeight());
            holder.educationCard.setLayoutParams(params);
          }
          // Dismissing hides the card on this holder and records the dismissal, so the next bind
          // leaves it hidden.
          holder.educationDismissButton.setOnClickListener(view -> holder.hideEducation());
        }

        holder.nameText.setText(BidiText.wrap(context, favoriteEntry.name));
        holder.setTextsHidden(false);
        // Same default-then-guess channel choice as FavoriteViewHolder.onClick; with no channel at
        // all the label is cleared and the icon container hidden.
        Channel channel = favoriteEntry.defaultChannel;
        if (channel == null) {
          channel = favoriteEntry.guessDefaultChannel();
        }
        if (channel != null) {
          holder.accountText.setText(channel.label);
          ImageView accountIcon = holder.accountIcon;
          WifiCallingIconsConfig iconsConfig = favoriteEntry.wifiCallingIconsConfig;
          // A custom icon wins; otherwise video technology picks by whether technology is 2 and
          // displayVideo is set, and any other technology picks by displayVoice.
          accountIcon.setImageDrawable(
              context.getDrawable(
                  channel.hasCustomIcon()
                      ? 2131231167
                      : channel.isVideoTechnology()
                          ? channel.technology == 2 && iconsConfig.displayVideo
                              ? 2131230908
                              : 2131230907
                          : iconsConfig.displayVoice ? 2131230909 : 2131230887));
          holder.accountIconContainer.setVisibility(View.VISIBLE);
        } else {
          holder.accountText.setText("");
          holder.accountIconContainer.setVisibility(View.GONE);
        }

        // This callee identity becomes clickLog, which onClick uses only for entries with a stored
        // default channel.
        MessageBuilder calleeBuilder = CalleeIdMessage.DEFAULT_INSTANCE.n();
        String calleeName = favoriteEntry.name;
        if (calleeBuilder.c) {
          calleeBuilder.l();
          calleeBuilder.c = false;
        }
        CalleeIdMessage callee = (CalleeIdMessage) calleeBuilder.b;
        calleeName.getClass();
        callee.bitField |= 1;
        callee.name = calleeName;
        String calleePhotoUri = favoriteEntry.photoUri;
        calleePhotoUri.getClass();
        callee.bitField |= 4;
        callee.number = calleePhotoUri;
        holder.clickLog = (CalleeIdMessage) calleeBuilder.build();

        // The photo request carries the photo id, photo URI, name and the contact lookup URI built
        // from contactId and lookupKey.
        PhotoLoader photoLoader =
            ((FavoritesEntryPoint) ComponentLocator.get(context, FavoritesEntryPoint.class)).photoLoader();
        QuickContactBadge photoBadge = holder.photoBadge;
        MessageBuilder photoBuilder = PhotoInfo.DEFAULT_INSTANCE.n();
        long photoId = favoriteEntry.photoId;
        if (photoBuilder.c) {
          photoBuilder.l();
          photoBuilder.c = false;
        }
        PhotoInfo photoInfo = (PhotoInfo) photoBuilder.b;
        photoInfo.bitField |= 8;
        photoInfo.photoId = photoId;
        String photoUri = favoriteEntry.photoUri;
        photoUri.getClass();
        photoInfo.bitField |= 4;
        photoInfo.photoUri = photoUri;
        String photoName = favoriteEntry.name;
        photoName.getClass();
        photoInfo.bitField |= 1;
        photoInfo.name = photoName;
        String lookupUri =
            ContactsContract.Contacts.getLookupUri(
                    favoriteEntry.contactId, favoriteEntry.lookupKey)
                .toString();
        if (photoBuilder.c) {
          photoBuilder.l();
          photoBuilder.c = false;
        }
        PhotoInfo photoInfoWithUri = (PhotoInfo) photoBuilder.b;
        lookupUri.getClass();
        photoInfoWithUri.bitField |= 0x10;
        photoInfoWithUri.lookupUri = lookupUri;
        photoLoader.loadQuickContactBadge(photoBadge, (PhotoInfo) photoBuilder.build());
        break;
      }
      case TYPE_CONTACT: {
        // The offset is the favorites count plus 2, which lands on the first suggestion in both
        // layouts: with 3 favorites suggestions start at 5; with none they start at 2, after the
        // empty row and the header.
        int secondaryOffset = getSecondaryOffset(favoriteEntries);
        SuggestedContactWithWifiCallingIconsConfig contactEntry =
            getContactEntry(suggestedContacts, position, secondaryOffset);
        SuggestionViewHolder holder = (SuggestionViewHolder) viewHolder;
        SuggestedContact contact = contactEntry.suggestedContact;
        WifiCallingIconsConfig iconsConfig = contactEntry.wifiCallingIconsConfig;
        int primaryCount = favoriteEntries.size();
        int secondaryCount = suggestedContacts.size();
        holder.contact = contact;
        holder.iconsConfig = iconsConfig;
        // Index within suggestedContacts.
        holder.position = position - secondaryOffset;
        holder.primaryCount = primaryCount;
        holder.secondaryCount = secondaryCount;

        String number =
            DialerComponent.get(holder.context)
                .phoneNumberFormatter()
                .formatNumber(contact.number, CountryIsoUtil.getCurrentCountryIso(holder.context));
        // Label for the number type, or empty; when present it is combined with the formatted
        // number through a string resource.
        String label =
            (String)
                PhoneLabels.getTypeLabel(
                        holder.context.getResources(), contact.contactType, contact.label)
                    .map(LabelToString.INSTANCE)
                    .orElse("");
        if (!TextUtils.isEmpty(label)) {
          number = holder.context.getString(2132017525, label, number);
        }
        DisplayOrder displayOrder =
            DialerComponent.get(holder.context).displayPreferences().getDisplayOrder();
        DisplayOrder primaryOrder = DisplayOrder.PRIMARY;
        String name;
        // Display order ordinal 1 selects the alternative name; any other order uses the primary
        // display name.
        if (displayOrder.ordinal() != 1) {
          name = contact.displayName;
        } else {
          name = contact.displayNameAlternative;
        }
        // Null URIs become empty strings; the thumbnail feeds the photo and the full photo URI
        // feeds the callee identity.
        String photoUri = StringUtil.nullToEmpty(contact.thumbnailPhotoUri);
        String calleePhotoUri = StringUtil.nullToEmpty(contact.photoUri);
        // The photo request and callee identity use displayName even when the alternative name is
        // displayed.
        String contactName = contact.displayName;

        MessageBuilder photoBuilder = PhotoInfo.DEFAULT_INSTANCE.n();
        long photoId = contact.photoId;
        if (photoBuilder.c) {
          photoBuilder.l();
          photoBuilder.c = false;
        }
        PhotoInfo photoInfo = (PhotoInfo) photoBuilder.b;
        photoInfo.bitField |= 8;
        photoInfo.photoId = photoId;
        photoUri.getClass();
        photoInfo.bitField |= 4;
        photoInfo.photoUri = photoUri;
        contactName.getClass();
        photoInfo.bitField |= 1;
        photoInfo.name = contactName;
        photoInfo.bitField |= 0x200;
        photoInfo.isVideo = false;
        String lookupUri =
            ContactsContract.Contacts.getLookupUri(contact.contactId, contact.lookupKey)
                .toString();
        if (photoBuilder.c) {
          photoBuilder.l();
          photoBuilder.c = false;
        }
        PhotoInfo photoInfoWithUri = (PhotoInfo) photoBuilder.b;
        lookupUri.getClass();
        photoInfoWithUri.bitField |= 0x10;
        photoInfoWithUri.lookupUri = lookupUri;
        PhotoInfo builtPhotoInfo = (PhotoInfo) photoBuilder.build();

        MessageBuilder calleeBuilder = CalleeIdMessage.DEFAULT_INSTANCE.n();
        if (calleeBuilder.c) {
          calleeBuilder.l();
          calleeBuilder.c = false;
        }
        CalleeIdMessage callee = (CalleeIdMessage) calleeBuilder.b;
        contactName.getClass();
        callee.bitField |= 1;
        callee.name = contactName;
        calleePhotoUri.getClass();
        callee.bitField |= 4;
        callee.number = calleePhotoUri;
        label.getClass();
        callee.bitField |= 2;
        callee.label = label;
        CalleeIdMessage calleeId = (CalleeIdMessage) calleeBuilder.build();

        holder.nameView.setText(BidiText.wrap(holder.context, name));
        holder.numberView.setText(BidiText.wrap(holder.context, number));
        DialerComponent.get(holder.context)
            .photoLoader()
            .loadQuickContactBadge(holder.photoView, builtPhotoInfo);
        holder.contactRow.setOnClickListener(holder);
        // Both the content description and the icon follow displayVoice.
        int descriptionRes = iconsConfig.displayVoice ? 2132017203 : 2132017202;
        holder.callButton.setContentDescription(
            TextUtils.expandTemplate(holder.context.getString(descriptionRes), name));
        holder.callButton.setOnClickListener(
            new CallButtonClickListener(holder, contact, iconsConfig, calleeId));
        if (iconsConfig.displayVoice) {
          holder.callButton.setImageResource(2131230909);
        } else {
          holder.callButton.setImageResource(2131230887);
        }

        SpeedDialPeerState selectionState = holder.selectionState;
        SuggestedContact selectedContact = selectionState.selectedContact;
        // Selection is matched by contactId; when the selected contact is bound into a different
        // holder, for example after recycling, the state is pointed at this holder.
        boolean selected = selectedContact != null && selectedContact.contactId == contact.contactId;
        holder.setSelected(selected, false);
        if (selected && !holder.equals(selectionState.selectedHolder)) {
          selectionState.selectedHolder = holder;
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    return itemTypeAt(favoriteEntries, suggestedContacts, position);
  }

  /** Returns the type of the item given its position in the adapter. */
  public static int itemTypeAt(
      List<RawContactId> primaryEntries,
      List<SuggestedContactWithWifiCallingIconsConfig> secondaryEntries,
      int position) {
    // Walks the sections in order, subtracting each section's rows from position. With 3 favorites
    // and 2 suggestions, position 4 becomes 3 after the header and 0 after the favorites, and
    // returns the secondary header. With no favorites the first section is skipped and position 0
    // is the empty-favorites row.
    if (!primaryEntries.isEmpty()) {
      if (position == 0) {
        return TYPE_PRIMARY_HEADER;
      }
      position--;

      if (position < primaryEntries.size()) {
        return TYPE_FAVORITE;
      }
      position -= primaryEntries.size();
    }
    if (!secondaryEntries.isEmpty()) {
      if (primaryEntries.isEmpty()) {
        if (position == 0) {
          return TYPE_EMPTY_FAVORITES;
        }
        position--;
      }

      if (position == 0) {
        return TYPE_SECONDARY_HEADER;
      }
      position--;

      if (position < secondaryEntries.size()) {
        return TYPE_CONTACT;
      }
      position -= secondaryEntries.size();
    }
    // Reached for any position past the end, including every position when both lists are empty.
    throw new IllegalStateException(
        "Adapter position " + position + " out of bounds");
  }

  public static RawContactId getFavoriteEntry(
      List<RawContactId> primaryEntries, int position) {
    // Valid only for favorite rows, whose adapter position is one past their list index.
    return primaryEntries.get(
        position - 1 /* primary header */);
  }

  public static SuggestedContactWithWifiCallingIconsConfig getContactEntry(
      List<SuggestedContactWithWifiCallingIconsConfig> secondaryEntries, int position,
      int secondaryOffset) {
    return secondaryEntries.get(
        position - secondaryOffset);
  }

  /**
   * Also right with no favorites, where the empty-favorites row takes the primary header's place:
   * 0 + 2 skips the empty row and the secondary header.
   */
  public static int getSecondaryOffset(List<RawContactId> primaryEntries) {
    return primaryEntries.size()
        + 2 /* primary header + secondary header */;
  }

  public static int getTotalCount(
      List<RawContactId> primaryEntries,
      List<SuggestedContactWithWifiCallingIconsConfig> secondaryEntries) {
    int count = 0;
    if (!primaryEntries.isEmpty()) {
      count += primaryEntries.size() /* entries in primary list */;
      count += 1 /* primary header */;
    }
    if (!secondaryEntries.isEmpty()) {
      count += secondaryEntries.size() /* entries in secondary list */;
      count += 1 /* secondary header */;
      // The empty-favorites row exists only when there are suggestions to show beneath it.
      if (primaryEntries.isEmpty()) {
        count += 1 /* empty favorites item */;
      }
    }
    return count;
  }
}
