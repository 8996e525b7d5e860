/*
 * Stores prefixes and their descriptions in two parallel arrays that are indexed together by keyAt
 * and valueAt. readData and writeData share one layout: the size, then each prefix with its
 * description, then the count of the inherited keys, then the keys themselves.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/** Plain prefix storage: the prefixes in ascending order, each with its own description. */
final class SortedPrefixTable extends PrefixTable {
  /**
   * The two arrays always have the same length, and slot i of one belongs to slot i of the other.
   */
  private int[] prefixes = new int[0];
  private String[] descriptions = new String[0];

  @Override
  public int keyAt(int index) {
    return prefixes[index];
  }

  @Override
  public String valueAt(int index) {
    return descriptions[index];
  }

  /** Reads what {@link #writeData} wrote. */
  @Override
  public void readData(ObjectInput input) throws IOException {
    size = input.readInt();
    prefixes = new int[size];
    descriptions = new String[size];
    for (int i = 0; i < size; i++) {
      prefixes[i] = input.readInt();
      descriptions[i] = input.readUTF();
    }
    // Clearing the keys first stops values left from an earlier read from mixing with the new
    // ones.
    keys.clear();
    int lengthCount = input.readInt();
    for (int i = 0; i < lengthCount; i++) {
      keys.add(input.readInt());
    }
  }

  @Override
  public void writeData(ObjectOutput output) throws IOException {
    output.writeInt(size);
    for (int i = 0; i < size; i++) {
      output.writeInt(prefixes[i]);
      output.writeUTF(descriptions[i]);
    }
    // The count of keys is written before the keys, so that readData knows how many ints to read.
    output.writeInt(keys.size());
    for (Object length : keys) {
      output.writeInt((Integer) length);
    }
  }
}
