package unnamed;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * A video surface shown in a texture view: the surface (of its own surface texture, which outlives
 * the views it is shown in) is made when the first view is ready, and its delegate hears when it
 * is created, clicked, taken off a view or released. {@link #savedSize} is the buffer size to give
 * the surface (the camera's preview size) once it exists.
 */
public final class VideoSurfaceTextureImpl implements VideoSurfaceHost {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/videosurface/impl/VideoSurfaceTextureImpl");

  public VideoSurfaceDelegate delegate;
  public Point savedSize;
  public Surface surface;
  private SurfaceTexture surfaceTexture;
  private TextureView textureView;
  private Point sourceVideoDimensions;

  public VideoSurfaceTextureImpl() {}

  @Override
  public void setDelegate(VideoSurfaceDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void setSurfaceDimensions(Point size) {
    savedSize = size;
    if (size != null && surfaceTexture != null) {
      surfaceTexture.setDefaultBufferSize(size.x, size.y);
    }
  }

  @Override
  public Point getSurfaceDimensions() {
    return savedSize;
  }

  /** The size of the video that the far end sends, once known. */
  public void setSourceVideoDimensions(Point size) {
    sourceVideoDimensions = size;
  }

  @Override
  public Point getSourceVideoDimensions() {
    return sourceVideoDimensions;
  }

  @Override
  public void attachToTextureView(TextureView view) {
    if (textureView == view) {
      return;
    }
    if (textureView != null) {
      textureView.setOnClickListener(null);
      textureView.setSurfaceTextureListener(null);
    }
    textureView = view;
    view.setSurfaceTextureListener(new Listener());
    view.setOnClickListener(new VideoSurfaceClickListener(this));
    if (surfaceTexture != null && view.getSurfaceTexture() != surfaceTexture) {
      view.setSurfaceTexture(surfaceTexture);
    }
  }

  @Override
  public void release() {
    if (surfaceTexture != null) {
      surfaceTexture.release();
      surfaceTexture = null;
    }
    if (surface != null) {
      surface.release();
      surface = null;
    }
    if (delegate != null) {
      delegate.onSurfaceReleased();
    }
  }

  /** Makes the surface from the first texture, and keeps it when the view goes away. */
  private final class Listener implements TextureView.SurfaceTextureListener {
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      if (surfaceTexture == null) {
        surfaceTexture = texture;
        if (savedSize != null) {
          texture.setDefaultBufferSize(savedSize.x, savedSize.y);
        }
        surface = new Surface(texture);
        if (delegate != null) {
          delegate.onSurfaceCreated(VideoSurfaceTextureImpl.this);
        } else {
          logger.atWarning().log("delegate is null");
        }
      } else if (textureView != null && textureView.getSurfaceTexture() != surfaceTexture) {
        textureView.setSurfaceTexture(surfaceTexture);
      }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      if (delegate != null) {
        delegate.onSurfaceDestroyed();
      }
      return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
  }
}
