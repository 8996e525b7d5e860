/*
 * Collects the start frame, end frame and fade-in duration for an AnimationClip; build succeeds
 * only once all three setters have been called.
 */
package unnamed;

public final class FadeConfigBuilder {
    private Integer startFrame;
    private Integer endFrame;
    private Long fadeInDurationMillis;

    public final void setStartFrame(int startFrame) {
        this.startFrame = Integer.valueOf(startFrame);
    }

    public final void setEndFrame(int endFrame) {
        this.endFrame = Integer.valueOf(endFrame);
    }

    public final void setFadeInDurationMillis(long fadeInDurationMillis) {
        this.fadeInDurationMillis = Long.valueOf(fadeInDurationMillis);
    }

    public final AnimationClip build() {
        String str;
        // Each missing property appends its name with a leading space. With only startFrame set,
        // the message becomes "Missing required properties: endFrame fadeInDurationMillis".
        if (startFrame == null) {
            str = " startFrame";
        } else {
            str = "";
        }
        if (endFrame == null) {
            str = String.valueOf(str).concat(" endFrame");
        }
        if (fadeInDurationMillis == null) {
            str = String.valueOf(str).concat(" fadeInDurationMillis");
        }
        // An empty string means every field is set, so the unboxing below cannot meet null.
        if (str.isEmpty()) {
            return new AnimationClip(startFrame.intValue(), endFrame.intValue(), fadeInDurationMillis.longValue());
        }
        throw new IllegalStateException(str.length() != 0
                ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
    }
}
