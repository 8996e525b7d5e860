package unnamed;

import android.content.Context;

public final class NumberListChecker {
  private final Provider2<BytesMessage> blockedNumbersSupplier;
  private final Provider2<BytesMessage> spamNumbersSupplier;
  public final Provider2<BytesMessage> revelioSupplier;
  public final Provider2<BytesMessage> callLogSupplier;
  public final Context context;

  public NumberListChecker(
      Context context,
      Provider2<BytesMessage> blockedNumbers,
      Provider2<BytesMessage> spamNumbers,
      Provider2<BytesMessage> revelioNumbers,
      Provider2<BytesMessage> callLogNumbers) {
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
    return this.blockedNumbersSupplier.get().payload.contains(str);
  }

  public final boolean isSpamNumber(String str) {
    return this.spamNumbersSupplier.get().payload.contains(str);
  }
}
