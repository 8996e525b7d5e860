package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * The voicemail tab's data: voicemails are the voicemail rows of the call log, each made into a
 * {@link VoicemailEntry} ({@link VoicemailRowParser}) and given its caller's details ({@link
 * ContactsFetchFunction}). Sources made here are read again whenever {@link #notifyListeners}
 * says the voicemails changed: after the app's own edits, and when the voicemail provider tells of
 * a change while a source waits for one. The content provider is reached through {@link
 * #contentResolver}, whose work runs on {@link #backgroundExecutor}.
 */
public final class VoicemailDataServiceImpl implements VoicemailDataService {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailDataServiceImpl");

  private static final String[] VOICEMAIL_PROJECTION = {
    CallLog.Calls._ID,
    CallLog.Calls.NUMBER,
    CallLog.Calls.DATE,
    CallLog.Calls.DURATION,
    CallLog.Calls.IS_READ,
    CallLog.Calls.COUNTRY_ISO,
    CallLog.Calls.NUMBER_PRESENTATION,
    CallLog.Calls.TRANSCRIPTION,
    "transcription_state",
    CallLog.Calls.VOICEMAIL_URI
  };

  public final Context context;
  public final AsyncResolver contentResolver;
  /** Where the service's own steps run. */
  public final ListeningExecutorService executor;
  /** Where short steps (mapping results) run. */
  public final ListeningScheduledExecutorService lightweightExecutor;
  /** Where provider queries and parsing run. */
  public final ListeningExecutorService backgroundExecutor;
  public final Tracer callbackHandlerWrapper;
  public final CallLabelFormatter displayNameFormatter;
  public final ContactLookupRepository phoneNumberRepository;
  public final NotificationGroupManager notificationManager;

  private SettableFuture<Object> changed = SettableFuture.create();
  /** Watches the voicemail provider while a source waits on {@link #changed}; else null. */
  private ContentObserver providerObserver;

  public VoicemailDataServiceImpl(
      Context context,
      ListeningExecutorService executor,
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningExecutorService backgroundExecutor,
      Tracer callbackHandlerWrapper,
      CallLabelFormatter displayNameFormatter,
      ContactLookupRepository phoneNumberRepository,
      NotificationGroupManager notificationManager) {
    this.context = context;
    this.contentResolver = new AsyncResolver(context.getContentResolver(), backgroundExecutor);
    this.executor = executor;
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.callbackHandlerWrapper = callbackHandlerWrapper;
    this.displayNameFormatter = displayNameFormatter;
    this.phoneNumberRepository = phoneNumberRepository;
    this.notificationManager = notificationManager;
  }

  /** Whether the cursor has no row to read (a null cursor has none). */
  public static boolean isInvalidCursor(Cursor cursor) {
    return cursor == null || !cursor.moveToFirst();
  }

  /** Tells every source made here that the voicemails changed, so they are read again. */
  public void notifyListeners() {
    SettableFuture<Object> old;
    synchronized (this) {
      old = changed;
      changed = SettableFuture.create();
      if (providerObserver != null) {
        context.getContentResolver().unregisterContentObserver(providerObserver);
        providerObserver = null;
      }
    }
    old.set(null);
  }

  /**
   * Completes at the next change of the voicemails; the provider is watched until then, where the
   * app may read voicemail (as the legacy list watches it).
   */
  private synchronized ListenableFuture nextChange() {
    if (providerObserver == null && PermissionUtil.hasReadVoicemailPermissions(context)) {
      providerObserver =
          new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
              notifyListeners();
            }
          };
      context
          .getContentResolver()
          .registerContentObserver(VoicemailContract.Voicemails.CONTENT_URI, true, providerObserver);
    }
    return changed;
  }

  /** Reads the voicemails again. */
  public ListenableFuture refresh() {
    notifyListeners();
    return ImmediateFuture.NULL;
  }

  /** The voicemail rows of the call log; with an account, only that account's. */
  public VoicemailSelection buildSelection(Optional<?> account) {
    VoicemailSelectionBuilder builder = VoicemailSelection.builder();
    builder.and(
        VoicemailSelection.column(CallLog.Calls.TYPE).compare("=", CallLog.Calls.VOICEMAIL_TYPE));
    // The tab's accounts are VoicemailAccounts (the SIM's handle inside), others plain handles.
    Optional<?> handleOptional =
        account.isPresent() && account.get() instanceof VoicemailAccount
            ? ((VoicemailAccount) account.get()).phoneAccountHandle
            : account;
    if (handleOptional.isPresent()) {
      PhoneAccountHandle handle = (PhoneAccountHandle) handleOptional.get();
      builder.and(
          VoicemailSelection.column(CallLog.Calls.PHONE_ACCOUNT_COMPONENT_NAME)
              .compare("=", handle.getComponentName().flattenToString()));
      builder.and(
          VoicemailSelection.column(CallLog.Calls.PHONE_ACCOUNT_ID).compare("=", handle.getId()));
    } else if (account.isPresent()) {
      // Another voicemail app's account has no handle: its voicemails are those that app keeps.
      builder.and(
          VoicemailSelection.column(VoicemailContract.Voicemails.SOURCE_PACKAGE)
              .compare("=", ((VoicemailAccount) account.get()).sourcePackage));
    }
    return builder.build();
  }

  @Override
  public SubscribableDataSource loadAllVoicemails() {
    return loadVoicemails(Optional.empty(), false);
  }

  /**
   * The voicemails of the account (of every account when none is given): the saved (archived)
   * ones, or those of the inbox.
   */
  public SubscribableDataSource loadVoicemails(Optional<?> account, boolean archived) {
    return new VoicemailSource(ImmutableList.of(account), archived);
  }

  /** The voicemails of the accounts (PhoneAccountHandles); an empty list gives none. */
  public SubscribableDataSource loadVoicemailsForAccounts(ImmutableList accounts) {
    List<Optional<?>> selections = new ArrayList<>();
    for (Object account : accounts) {
      selections.add(account instanceof Optional ? (Optional<?>) account : Optional.of(account));
    }
    return new VoicemailSource(ImmutableList.copyOf(selections), false);
  }

  /**
   * The ids of this app's archived (saved) voicemails, read again after every change: the tab's
   * header counts them.
   */
  public SubscribableDataSource query() {
    return new SubscribableDataSource() {
      @Override
      public ListenableFuture a() {
        return nextChange();
      }

      @Override
      public ContentFetch b() {
        return ContentFetch.b(readArchivedIds());
      }

      @Override
      public Object c() {
        return "ArchivedVoicemails";
      }
    };
  }

  private ListenableFuture readArchivedIds() {
    return contentResolver
        .query(
            VoicemailContract.Voicemails.buildSourceUri(context.getPackageName()),
            new String[] {VoicemailContract.Voicemails._ID},
            VoicemailContract.Voicemails.ARCHIVED + " = 1",
            null,
            null)
        .d(
            cursor -> {
              List<Long> ids = new ArrayList<>();
              while (cursor != null && ((Cursor) cursor).moveToNext()) {
                ids.add(((Cursor) cursor).getLong(0));
              }
              return ids;
            },
            backgroundExecutor);
  }

  @Override
  public ListenableFuture fetchVoicemail(Uri voicemailUri) {
    ListenableFuture hasContent =
        contentResolver
            .query(voicemailUri, new String[] {"has_content"}, null, null, null)
            .d(HasContentFunction.INSTANCE, backgroundExecutor);
    return FutureTransforms.transformAsync(
        hasContent, new SourcePackageChecker(this, voicemailUri), lightweightExecutor);
  }

  @Override
  public ListenableFuture clearNewVoicemails() {
    ContentValues values = new ContentValues();
    values.put(CallLog.Calls.NEW, 0);
    ListenableFuture update =
        contentResolver.update(
            CallLog.Calls.CONTENT_URI_WITH_VOICEMAIL,
            values,
            CallLog.Calls.NEW + " = 1 AND " + CallLog.Calls.TYPE + " = ?",
            new String[] {String.valueOf(CallLog.Calls.VOICEMAIL_TYPE)});
    ListenableFuture flushed =
        FutureTransforms.transformAsync(update, new FlushFunction(this), lightweightExecutor);
    return FutureTransforms.transformAsync(
        flushed, new VisualVoicemailGroupFunction(this), lightweightExecutor);
  }

  /** Deletes the voicemail from the device. */
  public ListenableFuture deleteVoicemail(Uri voicemailUri) {
    ListenableFuture deleted = contentResolver.delete(voicemailUri, null, null);
    return FutureTransforms.transformAsync(deleted, new FlushFunction(this), lightweightExecutor);
  }

  /**
   * Marks the voicemail deleted, so that the next sync removes it from the carrier's mailbox as
   * well, and hides it from the tab.
   */
  public ListenableFuture removeVoicemail(Uri voicemailUri) {
    ContentValues values = new ContentValues();
    values.put(VoicemailContract.Voicemails.DELETED, 1);
    values.put(VoicemailContract.Voicemails.DIRTY, 1);
    ListenableFuture updated = contentResolver.update(voicemailUri, values, null, null);
    return FutureTransforms.transformAsync(updated, new FlushFunction(this), lightweightExecutor);
  }

  /**
   * The entry with its caller's number formatted for display: the row parser keeps the number as
   * the provider has it (detail.name), the label formatter shows detail.formattedNumber.
   */
  private VoicemailEntry withFormattedNumber(VoicemailEntry entry) {
    RealtimeRow detail = entry.detail == null ? RealtimeRow.DEFAULT_INSTANCE : entry.detail;
    if (detail.name.isEmpty()) {
      return entry;
    }
    PresenceSettingsRecord presence =
        entry.presenceRecord == null ? PresenceSettingsRecord.DEFAULT_INSTANCE : entry.presenceRecord;
    String country =
        (presence.bitField & 16) != 0
            ? presence.description
            : CountryIsoUtil.getCurrentCountryIso(context);
    String formatted = android.telephony.PhoneNumberUtils.formatNumber(detail.name, country);
    MessageBuilder detailBuilder = (MessageBuilder) detail.dynamicMethod(5);
    detailBuilder.mergeFrom(detail);
    if (detailBuilder.c) {
      detailBuilder.l();
      detailBuilder.c = false;
    }
    RealtimeRow row = (RealtimeRow) detailBuilder.b;
    row.formattedNumber = formatted == null ? detail.name : formatted;
    row.presence |= 16;
    MessageBuilder entryBuilder = (MessageBuilder) entry.dynamicMethod(5);
    entryBuilder.mergeFrom(entry);
    if (entryBuilder.c) {
      entryBuilder.l();
      entryBuilder.c = false;
    }
    ((VoicemailEntry) entryBuilder.b).detail = (RealtimeRow) detailBuilder.build();
    return (VoicemailEntry) entryBuilder.build();
  }

  private ListenableFuture readVoicemails(ImmutableList accounts, boolean archived) {
    List<ListenableFuture> reads = new ArrayList<>();
    for (Object account : accounts) {
      VoicemailSelectionBuilder builder = VoicemailSelection.builder();
      builder.and(buildSelection((Optional<?>) account));
      builder.and(
          VoicemailSelection.column(VoicemailContract.Voicemails.ARCHIVED)
              .compare("=", archived ? 1 : 0));
      VoicemailSelection selection = builder.build();
      reads.add(
          contentResolver
              .query(
                  CallLog.Calls.CONTENT_URI_WITH_VOICEMAIL,
                  VOICEMAIL_PROJECTION,
                  selection.selection,
                  selection.selectionArgs,
                  CallLog.Calls.DATE + " DESC")
              .d(
                  cursor -> {
                    List<Object> entries = new ArrayList<>();
                    Cursor rows = (Cursor) cursor;
                    if (rows != null) {
                      while (rows.moveToNext()) {
                        entries.add(
                            withFormattedNumber((VoicemailEntry) VoicemailRowParser.instance.apply(rows)));
                      }
                    }
                    return entries;
                  },
                  backgroundExecutor));
    }
    ListenableFuture all = Futures.allAsList(reads);
    ListenableFuture flat =
        FutureTransforms.transform(
            all,
            lists -> {
              List<Object> entries = new ArrayList<>();
              for (Object list : (List<?>) lists) {
                entries.addAll((List<?>) list);
              }
              return entries;
            },
            lightweightExecutor);
    return FutureTransforms.transform(
        FutureTransforms.transformAsync(flat, new ContactsFetchFunction(this), lightweightExecutor),
        entries -> ImmutableList.copyOf((Iterable<?>) entries),
        lightweightExecutor);
  }

  /** A source of the voicemails of some accounts, read again after every change. */
  private final class VoicemailSource implements SubscribableDataSource {
    private final ImmutableList accounts;
    private final boolean archived;

    VoicemailSource(ImmutableList accounts, boolean archived) {
      this.accounts = accounts;
      this.archived = archived;
    }

    @Override
    public ListenableFuture a() {
      return nextChange();
    }

    @Override
    public ContentFetch b() {
      return ContentFetch.b(
          FutureTransforms.transform(
              readVoicemails(accounts, archived),
              entries -> TimestampedContent.a(entries, System.currentTimeMillis()),
              lightweightExecutor));
    }

    @Override
    public Object c() {
      return "Voicemails" + accounts;
    }
  }

  /**
   * The content provider, reached off the calling thread: each call runs on the executor and its
   * future holds the result; a query's cursor is handed to a function and closed after it.
   */
  public static final class AsyncResolver {
    private final ContentResolver resolver;
    private final Executor executor;

    AsyncResolver(ContentResolver resolver, Executor executor) {
      this.resolver = resolver;
      this.executor = executor;
    }

    /** A query, run when a function is given to its result ({@link CursorQuery#d}). */
    public CursorQuery query(
        Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      return new CursorQuery(resolver, uri, projection, selection, selectionArgs, sortOrder);
    }

    public ListenableFuture update(
        Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      return Futures.submit(() -> resolver.update(uri, values, selection, selectionArgs), executor);
    }

    public ListenableFuture delete(Uri uri, String selection, String[] selectionArgs) {
      return Futures.submit(() -> resolver.delete(uri, selection, selectionArgs), executor);
    }

    public void registerContentObserver(Uri uri, boolean descendants, ContentObserver observer) {
      resolver.registerContentObserver(uri, descendants, observer);
    }

    public void unregisterContentObserver(ContentObserver observer) {
      resolver.unregisterContentObserver(observer);
    }

    /** Runs an observer's work now, as if the content it watches had changed. */
    public void execute(ExecutorContentObserver task) {
      task.onChange(false, null);
    }
  }

  /** A query of the content provider that is waiting for the function of its cursor. */
  public static final class CursorQuery {
    private final ContentResolver resolver;
    private final Uri uri;
    private final String[] projection;
    private final String selection;
    private final String[] selectionArgs;
    private final String sortOrder;

    CursorQuery(
        ContentResolver resolver,
        Uri uri,
        String[] projection,
        String selection,
        String[] selectionArgs,
        String sortOrder) {
      this.resolver = resolver;
      this.uri = uri;
      this.projection = projection;
      this.selection = selection;
      this.selectionArgs = selectionArgs;
      this.sortOrder = sortOrder;
    }

    /** Runs the query on the executor and the function on its cursor, then closes the cursor. */
    public ListenableFuture d(Function function, Executor executor) {
      return Futures.submit(
          () -> {
            try (Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder)) {
              return function.apply(cursor);
            }
          },
          executor);
    }
  }
}
