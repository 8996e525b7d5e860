/*
 * Wraps the registry's FifeUrlModel-to-ByteBuffer loader in a FifeUrlLoader, which accepts FIFE
 * URL strings and wraps them as FifeUrlModel.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferFifeUrlLoaderFactory implements DataLoaderFactory {
    @Override
    public final DataLoader build(DataLoaderRegistry registry) {
        return new FifeUrlLoader(registry.buildModelLoader(FifeUrlModel.class, ByteBuffer.class));
    }
}
