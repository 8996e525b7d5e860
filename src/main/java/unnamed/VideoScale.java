/*
 * Fills a TextureView with a video. It computes per-axis scales from the view and video aspect
 * ratios, adjusts them for a 90 or 270 degree rotation, and applies the scale and any rotation as
 * one matrix about the view center.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.TextureView;

public final class VideoScale {
    public static final Logger5 logger = Logger5.forClassName("com/android/incallui/videosurface/impl/VideoScale");

    public static void scaleVideoAndFillView(final TextureView textureView, final float videoWidth, final float videoHeight, final float rotation) {
        final float viewWidth = textureView.getWidth();
        final float viewHeight = textureView.getHeight();
        final float viewAspectRatio = viewWidth / viewHeight;
        float scaleY = 1.0f;
        float scaleX;
        // Scales up the axis that would otherwise leave a gap, so the video fills the view and the
        // other axis is cropped. Example: a 200x100 view (ratio 2) with a 100x100 video gives
        // scaleY 200/100*100/100 = 2 and scaleX 1.
        if (viewAspectRatio > videoWidth / videoHeight) {
            scaleY = viewWidth / videoWidth * videoHeight / viewHeight;
            scaleX = 1.0f;
        }
        else {
            scaleX = viewHeight / videoHeight * videoWidth / viewWidth;
        }
        // Swap the axes when the video is rotated sideways
        if (rotation == 90.0f || rotation == 270.0f) {
            // For sideways rotation the scales are swapped, rescaled by the view aspect ratio and
            // negated. Continuing the example, scaleY becomes -(2*1) = -2 and scaleX becomes
            // -(100/200*2) = -1. The float comparison is exact, so only exactly 90 or 270 takes
            // this branch.
            final float rotatedScaleY = -(viewAspectRatio * scaleX);
            scaleX = -(viewHeight / viewWidth * scaleY);
            scaleY = rotatedScaleY;
        }
        final LogBuilder log = (LogBuilder)VideoScale.logger.atInfo();
        log.withLogSite("com/android/incallui/videosurface/impl/VideoScale", "scaleVideoAndFillView", 67, "VideoScale.java");
        log.log("view: %f x %f, video: %f x %f scale: %f x %f, rotation: %f", viewWidth, viewHeight, videoWidth, videoHeight, scaleX, scaleY, rotation);
        final Matrix matrix = new Matrix();
        final float pivotX = viewWidth / 2.0f;
        final float pivotY = viewHeight / 2.0f;
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        if (rotation != 0.0f) {
            // Rotation is applied after scaling, about the same center.
            matrix.postRotate(rotation, pivotX, pivotY);
        }
        textureView.setTransform(matrix);
    }
}
