/*
 * Exposes the PhoneNumbersChangedReceiver through a single getter.
 */
package unnamed;

public interface PhoneNumbersChangedReceiverComponent {
  PhoneNumbersChangedReceiver getReceiver();
}
