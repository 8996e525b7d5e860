package unnamed;

import android.content.Context;

public final class NumberListChecker {
  private final uzm<BytesMessage> blockedNumbersSupplier;
  private final uzm<BytesMessage> spamNumbersSupplier;
  public final uzm<BytesMessage> revelioSupplier;
  public final uzm<BytesMessage> callLogSupplier;
  public final Context context;

  public NumberListChecker(
      Context context,
      uzm<BytesMessage> blockedNumbers,
      uzm<BytesMessage> spamNumbers,
      uzm<BytesMessage> revelioNumbers,
      uzm<BytesMessage> callLogNumbers) {
    this.context = context;
    this.blockedNumbersSupplier = blockedNumbers;
    this.spamNumbersSupplier = spamNumbers;
    this.revelioSupplier = revelioNumbers;
    this.callLogSupplier = callLogNumbers;
  }

  /**
   * Each call uses a fresh get() from the supplier. The number must match the stored entries
   * exactly as written.
   */
  public final boolean isBlockedNumber(String str) {
    return this.blockedNumbersSupplier.a().payload.contains(str);
  }

  public final boolean isSpamNumber(String str) {
    return this.spamNumbersSupplier.a().payload.contains(str);
  }
}
