package unnamed;

/** Holds two object pools and a table of slots. */
public final class TeeTable {
  final ObjectPool front = new ObjectPool();
  final ObjectPool back = new ObjectPool();

  /**
   * The slot table starts with 32 entries.
   */
  PointerSlot[] slots = new PointerSlot[32];
}
