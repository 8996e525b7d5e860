/*
 * Wraps a single AudioMessagePlaybackRequest as a user intent; equality and hashing depend only on
 * that request.
 */
package unnamed;

public final class UserIntent {
    public AudioMessagePlaybackRequest playMessageArgs;

    /**
     * Leaves playMessageArgs null; equals and hashCode call methods on it, so it must be set
     * first.
     */
    public UserIntent() {
    }

    public UserIntent(AudioMessagePlaybackRequest audioMessagePlaybackRequest) {
        this.playMessageArgs = audioMessagePlaybackRequest;
    }

    /**
     * Gives the same result as the constructor; no null check is made.
     */
    public static UserIntent of(AudioMessagePlaybackRequest audioMessagePlaybackRequest) {
        AudioMessagePlaybackRequest playMessageArgs = audioMessagePlaybackRequest;
        return new UserIntent(playMessageArgs);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserIntent)) {
            return false;
        }
        if (this.playMessageArgs.equals(((UserIntent) obj).playMessageArgs)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Xoring the request's hash with a fixed constant keeps equal requests at equal hashes,
        // matching equals.
        return this.playMessageArgs.hashCode() ^ 0xd5009d89;
    }

    public final String toString() {
        String msgs = String.valueOf(this.playMessageArgs);
        StringBuilder sb = new StringBuilder(msgs.length() + 46);
        // type=0 is literal text; the class has no type field.
        sb.append("UserIntent{type=0, playMessageArgs=");
        sb.append(msgs);
        sb.append("}");
        return sb.toString();
    }
}
