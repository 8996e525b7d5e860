/*
 * Holds one pack's settings: storage mode and load policy may be replaced later, while GC policy
 * and priority are fixed at construction.
 */
package unnamed;

final class PackEntry {
  final PackRegistry owner;
  SlicingStrategy storageMode;
  LoadPolicy loadPolicy;
  final GcPolicy gcPolicy;
  final int priority;

  public PackEntry(PackRegistry owner) {
    this.owner = owner;
    this.storageMode = PackRegistry.DEFAULT_MODE;
    this.loadPolicy = PackRegistry.DEFAULT_LOAD_POLICY;
    this.gcPolicy = PackRegistry.DEFAULT_GC_POLICY;
    this.priority = owner.defaultPriority;
  }
}
