package unnamed;

/** Search support handed to the main toolbar's popup menu. */
public interface CacheHelper {}
