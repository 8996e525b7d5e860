/*
 * Wraps the registry's FifeUrlModel-to-InputStream loader in a FifeUrlLoader, which accepts FIFE
 * URL strings and wraps them as FifeUrlModel.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamFifeUrlLoaderFactory implements DataLoaderFactory {
    @Override
    public final DataLoader build(DataLoaderRegistry registry) {
        return new FifeUrlLoader(registry.buildModelLoader(FifeUrlModel.class, InputStream.class));
    }
}
