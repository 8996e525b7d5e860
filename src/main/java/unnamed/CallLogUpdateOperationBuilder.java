/*
 * Converts a (call id, call type) entry into a content provider update that writes the type onto
 * that row of the system call log. Only types 1 through 7 pass; any other value logs a warning
 * with the value and is then rejected by Checks.checkArgument. The shared instance is
 * OPERATION_BUILDER.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.provider.CallLog;

import java.util.Map;
import java.util.function.Function;

final class CallLogUpdateOperationBuilder implements Function {
  static final Function OPERATION_BUILDER;

  static {
    OPERATION_BUILDER = new CallLogUpdateOperationBuilder();
  }

  private CallLogUpdateOperationBuilder() {}

  @Override
  public final Object apply(final Object o) {
    final Map.Entry entry = (Map.Entry)o;
    final long callId = (Long)entry.getKey();
    final int callType = (Integer)entry.getValue();
    boolean isKnownCallType;
    switch (callType) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        isKnownCallType = true;
        break;
      default:
        LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER
                .atWarning();

        logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "isKnownCallType", 279, "SystemCallLogUpdater.java");
        logBuilder.log("unknown call_type %d", callType);
        isKnownCallType = false;
        break;
    }

    Checks.checkArgument(isKnownCallType);
    // The target is CallLog.Calls.CONTENT_URI with the row id appended; for example, id 42 updates
    // only that row's TYPE column.
    return ContentProviderOperation.newUpdate(
            ContentUris.withAppendedId(CallLog.Calls.CONTENT_URI, callId))
            .withValue(CallLog.Calls.TYPE, callType)
            .build();
  }
}
