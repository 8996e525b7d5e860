package unnamed;

/**
 * Stand-in for the pack download library's slicing strategy: how the targets of a download are cut
 * into slices (downloads of their own) and, for a message source, which packs of a manifest hold
 * the requested messages. A strategy gives the parts it knows; the others give nothing.
 */
public interface SlicingStrategy {
  /** Every target in a slice of its own. */
  SlicingStrategy DEFAULT = new GetAllSlicingStrategy();

  /** The key that tells strategies apart, or null when there is none. */
  default SlicingKey getKey() {
    return null;
  }

  /** Cuts the targets into slices. */
  default SliceResult slice(TargetGroup targets, Extras extras) {
    return SliceResult.builder().build();
  }

  /** The catalog of packs the strategy draws on, or null. */
  default Catalog getCatalog() {
    return null;
  }

  /** The slices that download the packs of the manifest that the extras ask for. */
  default SliceSet buildMessages(Manifest manifest, Extras extras) {
    return SliceSet.builder().build();
  }
}
