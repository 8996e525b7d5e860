/*
 * Wraps the registry's UrlModel-to-ByteBuffer loader in a FifeModelLoader, which first turns
 * FifeUrlModel inputs into sized UrlModels.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferFifeLoaderFactory implements DataLoaderFactory {
    @Override
    public final DataLoader build(DataLoaderRegistry registry) {
        return new FifeModelLoader(registry.buildModelLoader(UrlModel.class, ByteBuffer.class));
    }
}
