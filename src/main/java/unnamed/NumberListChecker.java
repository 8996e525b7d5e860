/*
 * Holds providers for four number lists and answers membership questions against two of them,
 * blocked and spam. It checks whether the payload obtained from the provider contains the given
 * string. The Revelio and call-log providers and the context are only exposed as public fields.
 */
package unnamed;

import android.content.Context;

public final class NumberListChecker {
  private final BindingProvider<BytesMessage> blockedNumbersSupplier;
  private final BindingProvider<BytesMessage> spamNumbersSupplier;
  public final BindingProvider<BytesMessage> revelioSupplier;
  public final BindingProvider<BytesMessage> callLogSupplier;
  public final Context context;

  public NumberListChecker(
      Context context,
      BindingProvider<BytesMessage> blockedNumbers,
      BindingProvider<BytesMessage> spamNumbers,
      BindingProvider<BytesMessage> revelioNumbers,
      BindingProvider<BytesMessage> callLogNumbers) {
    this.context = context;
    this.blockedNumbersSupplier = blockedNumbers;
    this.spamNumbersSupplier = spamNumbers;
    this.revelioSupplier = revelioNumbers;
    this.callLogSupplier = callLogNumbers;
  }

  public final boolean isBlockedNumber(String str) {
    // The provider is queried on every call; nothing is cached in this class.
    return this.blockedNumbersSupplier.a().payload.contains(str);
  }

  public final boolean isSpamNumber(String str) {
    return this.spamNumbersSupplier.a().payload.contains(str);
  }
}
