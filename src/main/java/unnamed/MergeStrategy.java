package unnamed;

import java.util.Collection;

/** Decides which packs to keep when new packs arrive for those already installed. */
public interface MergeStrategy {
  Collection merge(Collection installedPacks, Collection newPacks);
}
