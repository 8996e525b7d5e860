/*
 * Base for CallerEvent variants in which both payload accessors fail by default. Each subclass
 * overrides only the accessor that belongs to its sequence number.
 */
package unnamed;

abstract class BaseCallerIntent extends CallerEvent {

    public BaseCallerIntent() {
    }

    @Override
    public CallerTranscriptArgs getTranscriptArgs() {
        // The description is computed before the switch for the exception text. Number 0 throws a
        // NullPointerException through throw null, and any other number throws
        // UnsupportedOperationException naming the type.
        int sequenceNumber = getSequenceNumber();
        String simpleName = HealthStatsConverter.describeType(sequenceNumber);

        switch (sequenceNumber) {
            case 0:
                throw null;
            default:
                throw new UnsupportedOperationException(simpleName);
        }
    }

    @Override
    public PlayedMessageArgs getPlayedMessageArgs() {
        int sequenceNumber = getSequenceNumber();
        String simpleName = HealthStatsConverter.describeType(sequenceNumber);

        switch (sequenceNumber) {
            case 0:
                throw null;
            default:
                throw new UnsupportedOperationException(simpleName);
        }
    }
}
