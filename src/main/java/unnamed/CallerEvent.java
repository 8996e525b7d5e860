/*
 * Base for caller events, each giving a sequence number, transcript args and played-message args.
 */
package unnamed;

public abstract class CallerEvent {
    public abstract int getSequenceNumber();

    public abstract CallerTranscriptArgs getTranscriptArgs();

    public abstract PlayedMessageArgs getPlayedMessageArgs();

}
