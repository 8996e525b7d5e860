/*
 * Keeps a prefix table as two parallel int arrays plus a shared string pool, and writes and reads
 * it in one fixed order: the pool, then the inherited key list, then the entry count and the
 * entries.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Compact prefix storage: the prefixes in ascending order as ints, and for each an index into a
 * pool that holds every distinct description once.
 */
final class BinaryPrefixTable extends PrefixTable {
  private int[] prefixes = new int[0];
  /**
   * descriptionIndices[i] is the pool slot for prefixes[i], and both arrays hold size entries.
   */
  private int[] descriptionIndices = new int[0];
  private String[] descriptionPool = new String[0];

  @Override
  public int keyAt(int index) {
    return prefixes[index];
  }

  @Override
  public String valueAt(int index) {
    // Two lookups: if descriptionIndices[3] is 1, entry 3 returns descriptionPool[1], the same
    // string as any other entry pointing at slot 1.
    return descriptionPool[descriptionIndices[index]];
  }

  /** Reads what {@link #writeData} wrote. */
  @Override
  public void readData(ObjectInput input) throws IOException {
    int poolSize = input.readInt();
    descriptionPool = new String[poolSize];
    for (int i = 0; i < poolSize; i++) {
      descriptionPool[i] = input.readUTF();
    }
    // Cleared first so that a reused table keeps nothing from an earlier read.
    keys.clear();
    int lengthCount = input.readInt();
    for (int i = 0; i < lengthCount; i++) {
      keys.add(input.readInt());
    }
    size = input.readInt();
    prefixes = new int[size];
    descriptionIndices = new int[size];
    // Each entry is read as a prefix and then its pool index, the interleaved order writeData
    // uses; reading in any other order would pair prefixes with the wrong descriptions.
    for (int i = 0; i < size; i++) {
      prefixes[i] = input.readInt();
      descriptionIndices[i] = input.readInt();
    }
  }

  @Override
  public void writeData(ObjectOutput output) throws IOException {
    output.writeInt(descriptionPool.length);
    for (String description : descriptionPool) {
      output.writeUTF(description);
    }
    output.writeInt(keys.size());
    // Each stored key must be an Integer, or the cast throws ClassCastException.
    for (Object length : keys) {
      output.writeInt((Integer) length);
    }
    output.writeInt(size);
    for (int i = 0; i < size; i++) {
      output.writeInt(prefixes[i]);
      output.writeInt(descriptionIndices[i]);
    }
  }
}
