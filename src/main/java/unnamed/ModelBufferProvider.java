/*
 * Memory-maps the bundled model asset read-only and wraps the mapping in a ModelInterpreter.
 * EmbeddingSpamModel memoizes this supplier, so a successful map happens once per model.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/** Memory-maps the model file from the app's assets. */
final class ModelBufferProvider implements Lazy {
  private final EmbeddingSpamModel model;

  public ModelBufferProvider(EmbeddingSpamModel model) {
    this.model = model;
  }

  @Override
  public Object get() {
    try (AssetFileDescriptor afd = model.context.getAssets().openFd("scooby_nnfp.lite");
        FileInputStream fis = new FileInputStream(afd.getFileDescriptor())) {
      FileChannel channel = fis.getChannel();
      // Maps only the asset's own region, from its start offset for its declared length, because
      // an asset descriptor can point into a larger packed file. The mapping stays usable after
      // the try block closes the stream.
      return new ModelInterpreter(channel.map(FileChannel.MapMode.READ_ONLY, afd.getStartOffset(), afd.getDeclaredLength()));
    } catch (IOException ex) {
      throw new AssertionError(ex);
    }
  }
}
