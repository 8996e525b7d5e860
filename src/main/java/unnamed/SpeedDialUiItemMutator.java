package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Loads the speed dial items (the starred contacts with their numbers, and the suggested contacts)
 * and changes them (stars a number's contact). Loads and changes run one after another on {@link
 * #sequencer}, on {@link #backgroundExecutor}.
 */
public final class SpeedDialUiItemMutator {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/speeddial/loader/SpeedDialUiItemMutator");
  /** How many suggested contacts are shown below the favorites. */
  private static final int MAX_SUGGESTIONS = 5;

  private static final String[] STARRED_PROJECTION = {
    Phone.CONTACT_ID,
    Phone.LOOKUP_KEY,
    Phone.DISPLAY_NAME,
    Phone.PHOTO_ID,
    Phone.PHOTO_URI,
    Phone.NUMBER,
    Phone.TYPE,
    Phone.LABEL,
    Contacts.PINNED,
  };

  public final Context context;
  public final ListeningExecutorService backgroundExecutor;
  /** Tells which numbers can take a video call (technology 3). */
  public final DuoManager capabilityChecker;
  /** The suggested contacts' source: {@code create(mode, maxCount)} gives a list of them. */
  private final IntRangeFactory suggestionsSource;
  public final SerializedRunner sequencer = SerializedRunner.create();

  public SpeedDialUiItemMutator(
      Context context,
      ListeningExecutorService backgroundExecutor,
      DuoManager capabilityChecker,
      IntRangeFactory suggestionsSource) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.capabilityChecker = capabilityChecker;
    this.suggestionsSource = suggestionsSource;
  }

  /** The content shown when loading fails: no favorites and no suggestions. */
  public SpeedDialLoaderContent defaultResult() {
    return new SpeedDialLoaderContent(ImmutableList.of(), ImmutableList.of());
  }

  /** The future's value, or fallback when it fails; the failure is logged. */
  public ListenableFuture withFallback(ListenableFuture future, Object fallback) {
    return Futures.catching(
        future,
        Throwable.class,
        throwable -> {
          LogBuilder logBuilder = LOGGER.atWarning();
          logBuilder.withCause(throwable);
          logBuilder.log("loading speed dial items failed");
          return fallback;
        },
        DirectExecutor.INSTANCE);
  }

  /**
   * Reads the starred contacts, one item per contact with a voice channel per number, and the
   * suggested contacts. Runs on the background executor.
   */
  public SpeedDialLoaderContent loadSpeedDialUiItemsInternal() throws Exception {
    Map<Long, SpeedDialItemBuilder> builders = new LinkedHashMap<>();
    Map<Long, List<Channel>> channels = new LinkedHashMap<>();
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(Phone.CONTENT_URI, STARRED_PROJECTION, Phone.STARRED + " = 1", null, null)) {
      while (cursor != null && cursor.moveToNext()) {
        long contactId = cursor.getLong(0);
        if (!builders.containsKey(contactId)) {
          SpeedDialItemBuilder builder = new SpeedDialItemBuilder();
          builder.contactId = contactId;
          builder.lookupKey = cursor.getString(1);
          builder.name = cursor.isNull(2) ? "" : cursor.getString(2);
          builder.photoId = cursor.getLong(3);
          // The tiles' callee ids and photos take the uri as text: none is empty.
          builder.photoUri = cursor.isNull(4) ? "" : cursor.getString(4);
          builder.starred = true;
          builder.wifiCallingIconsConfig = WifiCallingIconsConfig.DEFAULT_INSTANCE;
          // The provider stores 0 for contacts that were never pinned.
          int pinned = cursor.getInt(8);
          builder.pinnedPosition = pinned > 0 ? Optional.of(pinned) : Optional.empty();
          builders.put(contactId, builder);
          channels.put(contactId, new ArrayList<>());
        }
        CharSequence label =
            Phone.getTypeLabel(context.getResources(), cursor.getInt(6), cursor.getString(7));
        channels
            .get(contactId)
            .add(
                Channel.builder()
                    .setNumber(cursor.getString(5))
                    .setLabel(label == null ? "" : label.toString())
                    .setTechnology(1)
                    .build());
      }
    }
    ImmutableListBuilder shortcuts = ImmutableList.builder();
    for (Map.Entry<Long, SpeedDialItemBuilder> entry : builders.entrySet()) {
      shortcuts.add(
          entry.getValue().setChannels(ImmutableList.copyOf(channels.get(entry.getKey()))).build());
    }
    SpeedDialLoaderContentBuilder content = SpeedDialLoaderContent.builder();
    content.setShortcuts(shortcuts.build());
    List suggestions = (List) suggestionsSource.create(1, MAX_SUGGESTIONS).get();
    ImmutableListBuilder suggested = ImmutableList.builder();
    for (Object suggestion : suggestions) {
      // A suggestion that is already a favorite is not suggested again.
      if (!builders.containsKey(((SuggestedContact) suggestion).contactId)) {
        suggested.add(
            new SuggestedContactWithWifiCallingIconsConfig(
                (SuggestedContact) suggestion, WifiCallingIconsConfig.DEFAULT_INSTANCE));
      }
    }
    content.setSuggestedContacts(suggested.build());
    return content.build();
  }

  /** Stars the contact of the phone data row dataUri; the result names that row. */
  public ListenableFuture addFavorite(Uri dataUri) {
    return sequencer.submit(() -> addFavoriteInternal(dataUri), backgroundExecutor);
  }

  private AddFavoriteResult addFavoriteInternal(Uri dataUri) {
    long contactId;
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(dataUri, new String[] {Phone.CONTACT_ID}, null, null, null)) {
      if (cursor == null || !cursor.moveToFirst()) {
        throw new IllegalArgumentException("No contact for " + dataUri);
      }
      contactId = cursor.getLong(0);
    }
    ContentValues values = new ContentValues();
    values.put(Contacts.STARRED, 1);
    context
        .getContentResolver()
        .update(
            Contacts.CONTENT_URI,
            values,
            Contacts._ID + " = ?",
            new String[] {Long.toString(contactId)});
    return new AddFavoriteResult(dataUri);
  }

  /** Unstars the favorite's contact; the speed dial loads again when it is done. */
  public ListenableFuture removeFavorite(RawContactId entry) {
    return sequencer.submit(
        () -> {
          ContentValues values = new ContentValues();
          values.put(Contacts.STARRED, 0);
          return context
              .getContentResolver()
              .update(
                  Contacts.CONTENT_URI,
                  values,
                  Contacts._ID + " = ?",
                  new String[] {Long.toString(entry.contactId)});
        },
        backgroundExecutor);
  }
}
