/*
 * Applies call log mutations for voicemail. With phone permissions it submits a
 * VoicemailMutationCallable on the executor; without them it sets is_voicemail_call to 0 on each
 * pending insert and returns an immediate null. Flushing always reports false, and discarding
 * returns an immediate null without further work.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

import java.util.Map;
import java.util.Set;

public final class VoicemailDataSource implements CallLogMutationSink {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/calllog/datasources/voicemail/VoicemailDataSource");

  public final Context context;
  private final ListeningExecutorService executorService;

  public VoicemailDataSource(Context context, ListeningExecutorService executorService) {
    this.context = context;
    this.executorService = executorService;
  }

  @Override
  public ListenableFuture flushMutations() {
    return Futures.immediateFuture(false);
  }

  @Override
  public ListenableFuture applyMutations(PendingMutations mutations) {
    if (PermissionUtil.hasPhonePermissions(context)) {
      return executorService.submit(new VoicemailMutationCallable(this, mutations));
    }

    // Mark every pending insert as not being a voicemail call.
    for (Map.Entry insert : (Set<Map.Entry>) mutations.pendingInserts.entrySet()) {
      ((ContentValues) insert.getValue()).put("is_voicemail_call", Integer.valueOf(0));
    }
    // Only inserts are touched, and their ContentValues are edited in place, so the caller sees
    // the change through the same PendingMutations.
    return Futures.immediateFuture(null);
  }

  @Override
  public ListenableFuture discardMutations() {
    return Futures.immediateFuture(null);
  }
}
