/*
 * Implements the voicemail status data service over two backends, chosen on each call by
 * dualSimSupplier. With dual SIM, statuses live in a ProtoStore from voicemailProviderSupplier.
 * Inserts merge into the stored batch through MergeStatusFunction and notify the change monitor,
 * and reads combine the store's statuses with provider rows from one fixed other source package.
 * Without dual SIM, inserts write a row to the voicemail status provider under this app's source
 * URI, and reads query the provider alone. Data sources from createLifecycle and
 * getStatusForAccount call getStatuses again each time their content is fetched.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

/**
 * Access voicemail status storage.
 *
 * <p>When dual SIM is supported, statuses are kept in a separate store and merged by phone
 * account; otherwise they are written to the voicemail status provider.
 */
public final class VoicemailStatusDataServiceImpl implements VoicemailStatusDataService {
  public static final Logger5 STATUS_LOGGER = Logger5.forClassName("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl");

  private final Context context;
  private final ListeningExecutorService lightweightExecutor;
  public final ListeningExecutorService backgroundExecutor;
  private final NotifyingContentResolver contentProvider;
  public final VoicemailStatusQuery statusStore;
  private final BindingProvider dualSimSupplier;
  private final BindingProvider voicemailProviderSupplier;
  private final DataSourceChangeNotifier futureMonitor;
  private final BindingProvider lifecycleObserverSupplier;

  public VoicemailStatusDataServiceImpl(
      Context context,
      BindingProvider providerSupplier,
      ListeningExecutorService lightweightExecutor,
      ListeningExecutorService backgroundExecutor,
      NotifyingContentResolver contentProvider,
      VoicemailStatusQuery statusStore,
      BindingProvider dualSimSupplier,
      DataSourceChangeNotifier futureMonitor,
      BindingProvider lifecycleObserverSupplier) {
    this.context = context;
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.contentProvider = contentProvider;
    this.statusStore = statusStore;
    this.dualSimSupplier = dualSimSupplier;
    this.voicemailProviderSupplier = providerSupplier;
    this.futureMonitor = futureMonitor;
    this.lifecycleObserverSupplier = lifecycleObserverSupplier;
  }

  @Override
  public SubscribableDataSource createLifecycle() {
    return new VoicemailStatusLifecycle(this);
  }

  @Override
  public SubscribableDataSource getStatusForAccount(PhoneAccountHandle phoneAccount) {
    // Flattened to a string because statuses hold the component as a string, which
    // MatchesAccountPredicate compares exactly.
    String componentName = phoneAccount.getComponentName().flattenToString();
    // Wraps the lifecycle source with FindStatusFunction on the background executor, so an account
    // with no status yields DEFAULT_INSTANCE.
    return DataSourceFactory.h(this.createLifecycle(),
        new FindStatusFunction(componentName, phoneAccount), backgroundExecutor);
  }

  @Override
  public ListenableFuture insertStatus(VoicemailStatus status) {
    LogBuilder log =
        (LogBuilder) STATUS_LOGGER.atInfo();
    log.X(
            "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl",
            "insertVoicemailStatus", 162, "VoicemailStatusDataServiceImpl.java");
    log.q("enter");
    // The supplier is read on every call, so the backend used can differ between calls.
    if (((Boolean) dualSimSupplier.a()).booleanValue()) {
      ListenableFuture future =
          ((ProtoStore) voicemailProviderSupplier.a()).update(
              new MergeStatusFunction(this, status), lightweightExecutor);
      // The update future is reported under VoicemailStatus, and the same future is returned to
      // the caller.
      futureMonitor.a(future, "VoicemailStatus");
      return future;
    } else {
      Uri sourceUri = VoicemailContract.Status.buildSourceUri(context.getPackageName());
      NotifyingContentResolver contentProvider = this.contentProvider;
      ContentValues contentValue = new ContentValues();
      // Only fields whose presence bit is set are written, with bits 1 through 256 in field order.
      // For example, bitField 12 (4 | 8) puts only phone_account_component_name and
      // phone_account_id.
      if ((status.bitField & 1) != 0) {
        contentValue.put("source_package", status.sourcePackage);
      }
      if ((status.bitField & 2) != 0) {
        contentValue.put("source_type", status.sourceType);
      }
      if ((status.bitField & 4) != 0) {
        contentValue.put("phone_account_component_name", status.phoneAccountComponentName);
      }
      if ((status.bitField & 8) != 0) {
        contentValue.put("phone_account_id", status.phoneAccountId);
      }
      if ((status.bitField & 16) != 0) {
        contentValue.put("configuration_state", Integer.valueOf(status.configurationState));
      }
      if ((status.bitField & 32) != 0) {
        contentValue.put("data_channel_state", Integer.valueOf(status.dataChannelState));
      }
      if ((status.bitField & 64) != 0) {
        contentValue.put(
            "notification_channel_state", Integer.valueOf(status.notificationChannelState));
      }
      if ((status.bitField & 128) != 0) {
        contentValue.put("quota_occupied", Integer.valueOf(status.quotaOccupied));
      }
      if ((status.bitField & 256) != 0) {
        contentValue.put("quota_total", Integer.valueOf(status.quotaTotal));
      }
      // The insert always targets the source URI for this app's package, whatever
      // status.sourcePackage holds.
      ListenableFuture future =
          contentProvider.d(
              sourceUri, new ContentRowInsert(sourceUri, contentValue));
      // IgnoreResultFunction discards the insert's Uri, so callers receive null when the insert
      // succeeds.
      return FutureTransforms.transform(
          future, IgnoreResultFunction.INSTANCE, backgroundExecutor);
    }
  }

  @Override
  public ListenableFuture getStatuses() {
    if (((Boolean) dualSimSupplier.a()).booleanValue()) {
      // In dual SIM mode, provider rows are narrowed to a single fixed source package, and the
      // ProtoStore supplies the other statuses.
      VoicemailSelectionBuilder b = VoicemailSelection.builder();
      b.and(VoicemailSelection.column("source_package").compare("=", "com.google.android.apps.tycho"));
      VoicemailSelection sourceSelection = b.build();
      ListenableFuture future =
          FutureTransforms.transform(
              ((ProtoStore) voicemailProviderSupplier.a()).read(),
              new StatusListFunction(this),
              lightweightExecutor);
      ListenableFuture future2 = statusStore.fetchStatus(sourceSelection);
      // whenAllSucceed runs CombineStatusesCallable only after both futures succeed, as getDone
      // requires, and the store's statuses come first in the combined list.
      return FutureTransforms.whenAllSucceed(future, future2)
          .call(new CombineStatusesCallable(future, future2),
                  backgroundExecutor);
    }
    // Without dual SIM only the provider is read, and this method applies no selection.
    return statusStore.fetchStatus(null);
  }

  @Override
  public ListenableFuture preSyncVoicemailStatusCheck() {
    // A new accounts service is built on each call, connected to this service, the TelecomManager
    // system service and the background executor.
    VoicemailAccountsDataServiceImpl accounts =
        new VoicemailAccountsDataServiceImpl(
            context, this, context.getSystemService(TelecomManager.class), backgroundExecutor);
    // AccountDataCollector turns the combined status list into account data on the background
    // executor.
    return FutureTransforms.transform(
        getStatuses(), new AccountDataCollector(accounts), backgroundExecutor);
  }

  @Override
  public void registerLifecycleObserver(Fragment2 fragment) {
    // The observer is taken from lifecycleObserverSupplier at call time and cast to
    // LifecycleEventObserver before it is added.
    fragment.getLifecycle().addObserver((LifecycleEventObserver) lifecycleObserverSupplier.a());
  }
}
