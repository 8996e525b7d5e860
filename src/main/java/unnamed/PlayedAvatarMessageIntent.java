/*
 * A CallerEvent variant, sequence number 2, carrying played-message args;
 * AudioPlaybackUtils.avatarIntent creates it. Equality, hashing and toString use only those args.
 */
package unnamed;

final class PlayedAvatarMessageIntent extends BaseCallerIntent {

    private final PlayedMessageArgs avatarMessage;

    public PlayedAvatarMessageIntent(PlayedMessageArgs messageArgs) {
        this.avatarMessage = messageArgs;
    }

    @Override
    public final int getSequenceNumber() {
        // Number 2 marks this variant; getTranscriptArgs stays inherited and throws
        // UnsupportedOperationException.
        return 2;
    }

    @Override
    public final PlayedMessageArgs getPlayedMessageArgs() {
        return avatarMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CallerEvent) {
            CallerEvent wrapper = (CallerEvent) obj;
            // The number check comes first, so a CallerTranscriptIntent, with number 1, returns
            // false without calling getPlayedMessageArgs, which would throw for it.
            return wrapper.getSequenceNumber() == getSequenceNumber()
                    && this.avatarMessage.equals(wrapper.getPlayedMessageArgs());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.avatarMessage.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.avatarMessage);
        // 34 is the length of "CallerIntent{" (13) + "playedAvatarMessage=" (20) + "}" (1).
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(valueOf).length() + 34);
        stringBuilder.append("CallerIntent{");
        stringBuilder.append("playedAvatarMessage=");
        stringBuilder.append(valueOf);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
