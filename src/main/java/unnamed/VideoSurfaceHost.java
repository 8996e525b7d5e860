/*
 * Video surface that takes a delegate, stores and reports its surface size and source video size,
 * attaches to a TextureView and can be released.
 */
package unnamed;

import android.graphics.Point;
import android.view.TextureView;

public interface VideoSurfaceHost {
    void setDelegate(VideoSurfaceDelegate videoSurfaceDelegate);

    void setSurfaceDimensions(Point point);

    Point getSurfaceDimensions();

    Point getSourceVideoDimensions();

    void attachToTextureView(TextureView textureView);

    void release();
}
