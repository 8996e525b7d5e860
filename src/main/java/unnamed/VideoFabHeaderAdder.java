package unnamed;

import java.util.List;

/** Adds a search results header to the front of the model list. */
public final class VideoFabHeaderAdder implements Function {

  public static final Function INSTANCE = new VideoFabHeaderAdder();

  private VideoFabHeaderAdder() {
  }

  @Override
  public Object apply(Object rawList) {
    List models = (List) rawList;
    models.add(0, VideoFabHeaderModel.of(2));
    return ImmutableList.copyOf(models);
  }
}
