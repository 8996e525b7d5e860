package unnamed;

import java.util.List;

/** Adds a search results header to the front of the model list. */
public final class VideoFabHeaderAdder implements rvx {

  public static final rvx INSTANCE = new VideoFabHeaderAdder();

  private VideoFabHeaderAdder() {
  }

  @Override
  public Object a(Object rawList) {
    List models = (List) rawList;
    models.add(0, VideoFabHeaderModel.of(2));
    return scb.u(models);
  }
}
