/*
 * Submitted by VoicemailStatusQuery.fetchStatus to an executor, call() builds a selection and
 * queries the voicemail status provider. It turns each cursor row into a VoicemailStatus message
 * and collects them in an immutable list. For each row it reads the source and account columns,
 * picks the notification channel state, and asks VoicemailStatusQuery whether the source is
 * active. A null cursor or a RuntimeException returns whatever rows were collected so far.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.Settings;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;

import java.util.concurrent.Callable;

/**
 * {@link Callable} encapsulating a voicemail status query.
 */
final class VoicemailStatusCall implements Callable {

  private final VoicemailStatusQuery query;
  private final VoicemailSelection request;

  public VoicemailStatusCall(VoicemailStatusQuery voicemailStatusQuery, VoicemailSelection voicemailSelection) {
    this.query = voicemailStatusQuery;
    this.request = voicemailSelection;
  }

  /** Reads every row of the voicemail status table that matches the selection. */
  @Override
  public final Object call() {
    VoicemailStatusQuery localVoicemailStatusQuery = this.query;
    VoicemailSelection localVoicemailSelection = this.request;
    VoicemailSelectionBuilder localVoicemailSelectionBuilder = VoicemailSelection.builder();
    OmtpConfig localOmtpConfig = (OmtpConfig) localVoicemailStatusQuery.moduleProvider.get();
    Context localContext = localVoicemailStatusQuery.context;
    // The module's filter goes in first, and the caller's selection, if any, is ANDed onto it, so
    // a null request means only the module filter applies.
    localOmtpConfig.appendStatusSelection(localContext, localVoicemailSelectionBuilder);
    if (localVoicemailSelection != null) {
      localVoicemailSelectionBuilder.and(localVoicemailSelection);
    }
    localVoicemailSelection = localVoicemailSelectionBuilder.build();
    // Created before the query so that the null-cursor path and the exception path can both return
    // what was gathered.
    ImmutableListBuilder localImmutableListBuilder = ImmutableList.builder();
    try {
      // The projection depends on the SDK level, matching the reads below: extended columns are
      // read only when SDK_INT is 25 or higher.
      Cursor cursor = localVoicemailStatusQuery.context.getContentResolver()
          .query(VoicemailContract.Status.CONTENT_URI, VoicemailStatusQuery.getProjection(),
              localVoicemailSelection.selection, localVoicemailSelection.selectionArgs, null);
      try {
        // A null cursor is logged as a warning and yields an empty list, since nothing has been
        // added yet.
        if (cursor == null) {
          LogBuilder localLogBuilder = (LogBuilder) VoicemailStatusQuery.logger.atWarning();
          localLogBuilder.withLogSite("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusQuery",
              "", 129, "VoicemailStatusQuery.java");
          localLogBuilder.log("query failed. Null cursor.");
          return localImmutableListBuilder.build();
        }
        while (cursor.moveToNext()) {
          Checks.checkArgument(true);
          Checks.checkArgument(cursor.getCount() != 0);
          String sourcePackage = VoicemailStatusQuery.getString(cursor, "source_package", "");
          String sourceType = "";
          String componentName;
          String accountId;
          // Below API 25 the extra columns are not in the projection, so they stay empty strings
          // and the handle built below is null.
          if (Build.VERSION.SDK_INT >= 25) {
            sourceType = VoicemailStatusQuery.getString(cursor, "source_type", "");
            componentName = VoicemailStatusQuery.getString(cursor, "phone_account_component_name", "");
            accountId = VoicemailStatusQuery.getString(cursor, "phone_account_id", "");
          } else {
            componentName = "";
            accountId = "";
          }
          // Null when either part is empty or the component name fails to parse; on API 24, for
          // example, both parts are empty.
          PhoneAccountHandle handle = VoicemailStatusQuery.buildPhoneAccountHandle(componentName, accountId);
          int notificationState;
          // Rows written by this app on API 26 or later take the state from telephony; other rows
          // keep the cursor value, which defaults to 1 when null.
          if ((Build.VERSION.SDK_INT >= 26) && (sourcePackage.equals(localVoicemailStatusQuery.context.getPackageName()))) {
            notificationState = localVoicemailStatusQuery.getNotificationChannelState(handle);
          } else {
            notificationState = VoicemailStatusQuery.getInt(cursor, "notification_channel_state", 1);
          }
          // A null configuration_state defaults to 1, which isStatusActive treats as inactive.
          int configurationState = VoicemailStatusQuery.getInt(cursor, "configuration_state", 1);
          boolean isActive = localVoicemailStatusQuery.isStatusActive(sourcePackage, handle, configurationState);
          // Each row starts a fresh builder and sets all eleven fields, so nothing carries over
          // from the previous row.
          MessageBuilder builder = (MessageBuilder) VoicemailStatus.DEFAULT_INSTANCE.newBuilder();
          // When the builder is marked built, copyOnWrite runs and the flag is cleared before any
          // write; the same guard comes before each later group of writes.
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          VoicemailStatus localVoicemailStatus = (VoicemailStatus) builder.instance;
          // getClass() throws NullPointerException for a null string before the field is set.
          sourcePackage.getClass();
          // Bits used per field: sourcePackage 0x1, sourceType 0x2, component 0x4, account id 0x8,
          // configuration 0x10, data channel 0x20, notification 0x40, quota occupied 0x80, quota
          // total 0x100, active 0x800, airplane 0x1000.
          localVoicemailStatus.bitField |= 0x1;
          localVoicemailStatus.sourcePackage = sourcePackage;
          componentName.getClass();
          localVoicemailStatus.bitField |= 0x4;
          localVoicemailStatus.phoneAccountComponentName = componentName;
          accountId.getClass();
          localVoicemailStatus.bitField |= 0x8;
          localVoicemailStatus.phoneAccountId = accountId;
          sourceType.getClass();
          localVoicemailStatus.bitField |= 0x2;
          localVoicemailStatus.sourceType = sourceType;
          localVoicemailStatus.bitField |= 0x10;
          localVoicemailStatus.configurationState = configurationState;
          localVoicemailStatus.bitField |= 0x40;
          localVoicemailStatus.notificationChannelState = notificationState;
          // Starts true and is cleared only when airplane_mode_on reads 0, with 0 as the default
          // if it is unset, so any nonzero value counts as on.
          boolean airplaneMode = true;
          int dataChannelState = VoicemailStatusQuery.getInt(cursor, "data_channel_state", 1);
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          ((VoicemailStatus) builder.instance).bitField |= 0x20;
          ((VoicemailStatus) builder.instance).dataChannelState = dataChannelState;
          if (Settings.System.getInt(localVoicemailStatusQuery.context.getContentResolver(), "airplane_mode_on", 0) == 0) {
            airplaneMode = false;
          }
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          ((VoicemailStatus) builder.instance).bitField |= 0x1000;
          ((VoicemailStatus) builder.instance).airplaneMode = airplaneMode;
          // Missing quota values default to -1, while the state columns default to 1.
          int quotaOccupied = VoicemailStatusQuery.getInt(cursor, "quota_occupied", -1);
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          ((VoicemailStatus) builder.instance).bitField |= 0x80;
          ((VoicemailStatus) builder.instance).quotaOccupied = quotaOccupied;
          int quotaTotal = VoicemailStatusQuery.getInt(cursor, "quota_total", -1);
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          ((VoicemailStatus) builder.instance).bitField |= 0x100;
          ((VoicemailStatus) builder.instance).quotaTotal = quotaTotal;
          ((VoicemailStatus) builder.instance).bitField |= 0x800;
          ((VoicemailStatus) builder.instance).isActive = isActive;
          // Rows are added in cursor order.
          localImmutableListBuilder.add((VoicemailStatus) builder.build());
        }
      } catch (Throwable localThrowable) {
        // On a failure inside the loop the cursor is closed before rethrowing, and a failure from
        // close is attached to the first one as suppressed.
        if (cursor != null) {
          try {
            cursor.close();
          } catch (Throwable localThrowable2) {
            ThrowableUtil.addSuppressed(localThrowable, localThrowable2);
          }
        }
        // A rethrown RuntimeException reaches the outer catch, which logs it and keeps the rows
        // added before the failure; Errors propagate out of call().
        throw localThrowable;
      }
      // On the normal path the cursor is closed after the last row.
      cursor.close();
    } catch (RuntimeException localRuntimeException) {
      // Failures from query() itself also land here and are logged as severe instead of being
      // thrown.
      LogBuilder localLogBuilder = (LogBuilder) VoicemailStatusQuery.logger.atSevere();
      localLogBuilder.withCause(localRuntimeException);
      localLogBuilder.withLogSite("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusQuery", "", 138, "VoicemailStatusQuery.java");
      localLogBuilder.log("failed to fetch voicemail status");
    }
    return localImmutableListBuilder.build();
  }
}
