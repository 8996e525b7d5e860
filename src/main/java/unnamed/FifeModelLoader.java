/*
 * Turns a FifeUrlModel into a UrlModel whose URL FifeUrlBuilder builds for the requested width and
 * height, then hands it to the wrapped loader. Built UrlModels are memoized in a LoaderCache keyed
 * by model, width and height and constructed with 2000, so a repeat request skips rebuilding the
 * URL.
 */
package unnamed;

public final class FifeModelLoader implements DataLoader {
    public static final int DEFAULT_SIZE;
    private final DataLoader loader;
    private final LoaderCache cache;

    static {
        DEFAULT_SIZE = 0;
        // Registers a boolean flag defaulting to false whose key bytes ConditionalDigestUpdater
        // digests only when its value is true.
        Flags.booleanFlag("com.google.android.libraries.glide.fife.FifeModelLoader.useBatchSizeAsAlternate", false, ConditionalDigestUpdater.INSTANCE);
    }

    public FifeModelLoader(DataLoader dataLoader) {
        EntryPoints.checkBackgroundThread();
        this.loader = dataLoader;
        this.cache = new LoaderCache(2000L);
    }

    @Override
    public final boolean handles(Object model) {
        FifeUrlModel fifeUrlModel = (FifeUrlModel) model;
        return true;
    }

    @Override
    public final DataLoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        FifeUrlModel fifeUrlModel = (FifeUrlModel) model;
        UrlModel urlModel = (UrlModel) this.cache.get(fifeUrlModel, width, height);
        if (urlModel == null) {
            FifeUrlOptions fifeUrlOptions = fifeUrlModel.options;
            // sanitizeDimension maps Integer.MIN_VALUE to 0 before the sizes go into the URL; the
            // cache key still uses the raw width and height.
            String url = FifeUrlBuilder.buildUrl(fifeUrlModel.url, FifeUrlOptions.sanitizeDimension(width), FifeUrlOptions.sanitizeDimension(height));
            RequestHeaders headers = RequestHeaders.NONE;
            urlModel = new UrlModel(url, headers);
            this.cache.put(fifeUrlModel, width, height, urlModel);
        }
        return this.loader.buildLoadData(urlModel, width, height, options);
    }
}
