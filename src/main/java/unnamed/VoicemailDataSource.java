package unnamed;

import android.content.ContentValues;
import android.content.Context;

import java.util.Map;
import java.util.Set;

public final class VoicemailDataSource implements CallLogMutationSink {
  public static final sgt LOG =
      sgt.g("com/android/dialer/calllog/datasources/voicemail/VoicemailDataSource");

  public final Context context;
  private final ssv executorService;

  public VoicemailDataSource(Context context, ssv executorService) {
    this.context = context;
    this.executorService = executorService;
  }

  @Override
  public sss flushMutations() {
    return ssn.c(false);
  }

  @Override
  public sss applyMutations(PendingMutations mutations) {
    if (PermissionUtil.hasPermissions(context)) {
      return executorService.submit(new VoicemailMutationCallable(this, mutations));
    }

    // Mark every pending insert as not being a voicemail call.
    for (Map.Entry insert : (Set<Map.Entry>) mutations.pendingInserts.entrySet()) {
      ((ContentValues) insert.getValue()).put("is_voicemail_call", Integer.valueOf(0));
    }
    return ssn.c(null);
  }

  @Override
  public sss discardMutations() {
    return ssn.c(null);
  }
}
