/*
 * Nullable staging fields, checked for missing values before a CallRecordingInfo is built.
 */
package unnamed;

final class CallRecordingInfoBuilder {
    public RecordingDetails callRecordingDetails;
    public Long lastModifiedTimestampMillis;

    public CallRecordingInfoBuilder() {}
}
