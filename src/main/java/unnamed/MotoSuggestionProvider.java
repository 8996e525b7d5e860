package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class MotoSuggestionProvider implements SuggestionService {
  public final ssv backgroundExecutor;
  public final Context context;
  public final ssw lightweightExecutor;
  /**
   * Holds only the newest accepted voice suggestion; each accepted result replaces it.
   */
  public final AtomicReference lastSuggestion = new AtomicReference<>();
  public final rxa providerInstalled;
  public static final sgt LOGGER = sgt.g("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider");

  public MotoSuggestionProvider(Context context, ssv backgroundExecutor, ssw lightweightExecutor) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.providerInstalled = rxf.a(new ProviderSupplier(this));
  }

  @Override
  public final sss getSuggestion(String dialedNumber, boolean isVideo) {
    // Every call reads the providerInstalled supplier set once in the constructor.
    rxa providerInstalled = this.providerInstalled;
    return rsm.c(
        (sss) providerInstalled.a(),
        new SuggestionQuery(this, dialedNumber, isVideo),
        lightweightExecutor);
  }

  @Override
  public final void reportUserSelection(Context context, String dialedNumber, PhoneAccountHandle phoneAccount) {
    rxa providerInstalled = this.providerInstalled;
    // Runs on the background executor; the returned future is not kept.
    rsm.d(
        (sss) providerInstalled.a(),
        new SimSelectionReporter(this, dialedNumber, phoneAccount, context),
        backgroundExecutor);
  }

  /**
   * Copies the three suggestion fields only if numbers match, and TextUtils.equals treats two
   * nulls as equal. A suggestion for A then a report for A adds suggestion_rule; a report for B
   * adds nothing.
   */
  public final void putLastSuggestion(Bundle newDetails, String dialedNumber) {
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
      sgq stageMapCheck = (sgq) LOGGER.d();
      stageMapCheck.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "putLastSuggestion", 338, "MotoSuggestionProvider.java");
      stageMapCheck.q("last suggestion not for reported number");
    }
  }
}
