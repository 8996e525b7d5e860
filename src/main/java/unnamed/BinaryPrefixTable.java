package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Compact prefix storage: the prefixes in ascending order, and for each an index into a pool that
 * holds every distinct description once. Prefixes and indices are stored as two-byte words when
 * their largest value fits, else as four-byte words.
 */
final class BinaryPrefixTable extends PrefixTable {
  private int[] prefixes = new int[0];
  private int[] descriptionIndices = new int[0];
  private String[] descriptionPool = new String[0];
  private int prefixSizeInBytes = 4;
  private int indexSizeInBytes = 4;

  @Override
  public int keyAt(int index) {
    return prefixes[index];
  }

  @Override
  public String valueAt(int index) {
    return descriptionPool[descriptionIndices[index]];
  }

  /** Reads what {@link #writeData} wrote. */
  @Override
  public void readData(ObjectInput input) throws IOException {
    prefixSizeInBytes = input.readInt();
    indexSizeInBytes = input.readInt();
    keys.clear();
    int lengthCount = input.readInt();
    for (int i = 0; i < lengthCount; i++) {
      keys.add(input.readInt());
    }
    int poolSize = input.readInt();
    descriptionPool = new String[poolSize];
    for (int i = 0; i < poolSize; i++) {
      descriptionPool[i] = input.readUTF();
    }
    size = input.readInt();
    prefixes = new int[size];
    descriptionIndices = new int[size];
    for (int i = 0; i < size; i++) {
      prefixes[i] = prefixSizeInBytes == 2 ? input.readShort() : input.readInt();
      descriptionIndices[i] = indexSizeInBytes == 2 ? input.readShort() : input.readInt();
    }
  }

  @Override
  public void writeData(ObjectOutput output) throws IOException {
    output.writeInt(prefixSizeInBytes);
    output.writeInt(indexSizeInBytes);
    output.writeInt(keys.size());
    for (Object length : keys) {
      output.writeInt((Integer) length);
    }
    output.writeInt(descriptionPool.length);
    for (String description : descriptionPool) {
      output.writeUTF(description);
    }
    output.writeInt(size);
    for (int i = 0; i < size; i++) {
      writeWord(output, prefixSizeInBytes, prefixes[i]);
      writeWord(output, indexSizeInBytes, descriptionIndices[i]);
    }
  }

  private static void writeWord(ObjectOutput output, int sizeInBytes, int value)
      throws IOException {
    if (sizeInBytes == 2) {
      output.writeShort(value);
    } else {
      output.writeInt(value);
    }
  }
}
