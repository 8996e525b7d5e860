/*
 * Mutable holder for a phone number with nullable first and last timestamps and a count.
 */
package unnamed;

public final class CallSpamRecord {
    public String phoneNumber;
    public Long firstTimestamp;
    public Integer count;
    public Long lastTimestamp;
}
