package unnamed;

import java.util.List;

/** The merged results of a search, in order. */
public final class ResultList {
  public final ImmutableList results;

  public ResultList(List results) {
    this.results = ImmutableList.copyOf(results);
  }
}
