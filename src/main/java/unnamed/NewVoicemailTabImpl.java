/*
 * Supplies voicemail tab data: a default fragment, a stream that merges voicemail status with call
 * log data, and a stream built from a voicemail call log query. The holder passed to
 * TabDataSupplier gives that supplier access back to this instance, including the shared
 * preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CallLog;

import java.util.Optional;

public final class NewVoicemailTabImpl implements VoicemailTabDataProvider {
  private final VoicemailStatusDataService statusSource;
  private final ListeningExecutorService executor;
  private final VoicemailCallLogSource callLogSource;
  public final SharedPreferences prefs;
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/voicemail/tab/impl/NewVoicemailTabImpl");

  public NewVoicemailTabImpl(VoicemailStatusDataService statusSource, ListeningExecutorService executor, VoicemailCallLogSource callLogSource, SharedPreferences sharedPreferences) {
    this.statusSource = statusSource;
    this.executor = executor;
    this.callLogSource = callLogSource;
    this.prefs = sharedPreferences;
  }

  /**
   * Builds a state message whose first field is explicitly set to false, then wraps it in a
   * fragment.
   */
  public final Fragment2 getDefaultState() {
    MessageBuilder builder = VoicemailProtoState.DEFAULT_INSTANCE.newBuilder();
    // An already built builder must copy its instance before mutation, so the shared default
    // instance is left unchanged.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    VoicemailProtoState voicemailProtoState = (VoicemailProtoState) builder.instance;
    // Setting bit 1 records the field as present even though false is also its default value.
    voicemailProtoState.bitField |= 1;
    voicemailProtoState.value = false;
    return VisualVoicemailFragment.newInstance((VoicemailProtoState) builder.build());
  }

  /**
   * Both sources are created fresh on each call, and TabDataCombiner merges them using the
   * supplier and the executor.
   */
  public final SubscribableDataSource getTabData() {
    SubscribableDataSource statusData = this.statusSource.createLifecycle();
    SubscribableDataSource callLogData = this.callLogSource.load();
    VoicemailTabImplHolder holder = new VoicemailTabImplHolder(this);
    ListeningExecutorService listeningExecutor = this.executor;
    return new TabDataCombiner(statusData, callLogData, new TabDataSupplier(holder), listeningExecutor);
  }

  public final SubscribableDataSource getCallLogData() {
    // The cast requires the injected call log source to be a CallLogImpl; any other implementation
    // throws ClassCastException.
    CallLogImpl callLogImpl = (CallLogImpl) this.callLogSource;
    VoicemailSelection selection = callLogImpl.buildSelection(Optional.empty());
    // The limit parameter caps the query at 1000 rows, and date DESC returns the newest rows
    // first.
    Uri uri = CallLog.Calls.CONTENT_URI_WITH_VOICEMAIL.buildUpon().appendQueryParameter("limit", "1000").build();
    return ComponentLocator.transform(callLogImpl.queryRunner.query(uri, new String[]{""}, selection.selection, selection.selectionArgs, "date DESC", ZeroLongCursorFunction.instance, callLogImpl.queryExecutor), ListSizeFunction2.instance, callLogImpl.transformExecutor);
  }
}
