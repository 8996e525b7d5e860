/*
 * Mutable holder for a message and timestamp, filled before a CallerIdEntry is built.
 */
package unnamed;

final class EntryBuilder {
  public AccountInfoMessage feedbackInfo;
  public Long timestamp;

  public EntryBuilder() {}
}
