/*
 * Wraps the registry's UrlModel-to-InputStream loader in a FifeModelLoader, which first turns
 * FifeUrlModel inputs into sized UrlModels.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamFifeLoaderFactory implements DataLoaderFactory {
    @Override
    public final DataLoader build(DataLoaderRegistry registry) {
        return new FifeModelLoader(registry.buildModelLoader(UrlModel.class, InputStream.class));
    }
}
