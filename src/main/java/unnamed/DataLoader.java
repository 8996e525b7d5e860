package unnamed;

/**
 * Loads the data of an image model: tells whether it handles a model and says how to fetch the
 * model's data at a size.
 */
public interface DataLoader {
  boolean handles(Object model);

  DataLoadResult buildLoadData(Object model, int width, int height, LoadOptions options);
}
