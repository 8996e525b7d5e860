/*
 * Supplies SIM suggestions and records the user's SIM choices through a SIM preference content
 * provider. getSuggestion and reportUserSelection first wait on a shared future that checks once
 * whether that provider is installed. They then run SuggestionQuery on the lightweight executor or
 * SimSelectionReporter on the background executor. The last accepted voice suggestion is kept, so
 * a later report for the same number can carry what was suggested.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class MotoSuggestionProvider implements SuggestionService {
  public final ListeningExecutorService backgroundExecutor;
  public final Context context;
  public final ListeningScheduledExecutorService lightweightExecutor;
  /**
   * Holds a LastSuggestion. It is written by SuggestionResultMapper on the lightweight executor
   * and read by reporters on the background executor, so the reference must be atomic.
   */
  public final AtomicReference lastSuggestion = new AtomicReference<>();
  public final Lazy providerInstalled;
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider");

  public MotoSuggestionProvider(Context context, ListeningExecutorService backgroundExecutor, ListeningScheduledExecutorService lightweightExecutor) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    // This is memoized so the installation check is submitted once and later calls reuse the same
    // future.
    this.providerInstalled = Suppliers.memoize(new ProviderSupplier(this));
  }

  @Override
  public final ListenableFuture getSuggestion(String dialedNumber, boolean isVideo) {
    Lazy providerInstalled = this.providerInstalled;
    return FutureTransforms.transformAsync(
        (ListenableFuture) providerInstalled.get(),
        new SuggestionQuery(this, dialedNumber, isVideo),
        lightweightExecutor);
  }

  @Override
  public final void reportUserSelection(Context context, String dialedNumber, PhoneAccountHandle phoneAccount) {
    Lazy providerInstalled = this.providerInstalled;
    FutureTransforms.transform(
        (ListenableFuture) providerInstalled.get(),
        new SimSelectionReporter(this, dialedNumber, phoneAccount, context),
        backgroundExecutor);
  }

  public final void putLastSuggestion(Bundle newDetails, String dialedNumber) {
    // Suggested account, id and rule are copied only when the stored number equals the reported
    // one. TextUtils.equals treats two nulls as equal.
    LastSuggestion lastSuggestion = (LastSuggestion) this.lastSuggestion.get();
    if (lastSuggestion != null
        && TextUtils.equals(dialedNumber, lastSuggestion.dialedNumber)) {
      newDetails.putParcelable(
          "suggested_phone_account_component_name",
          lastSuggestion.extras.getParcelable("suggested_phone_account_component_name"));
      newDetails.putString(
          "suggested_phone_account_id",
          lastSuggestion.extras.getString("suggested_phone_account_id"));
      newDetails.putInt("suggestion_rule", lastSuggestion.extras.getInt("suggestion_rule"));
    } else {
      LogBuilder stageMapCheck = (LogBuilder) LOGGER.atInfo();
      stageMapCheck.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "putLastSuggestion", 338, "MotoSuggestionProvider.java");
      stageMapCheck.q("last suggestion not for reported number");
    }
  }
}
