package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class MergeEntryMapsCallable
    implements Callable {
  private final List maps;

  public MergeEntryMapsCallable(List maps) {
    this.maps = maps;
  }

  @Override
  public final Object call() {
    List maps = this.maps;
    scc builder = sce.e();
    for (sss future : (List<sss>) maps) {
      builder.e((Map) ssn.t(future));
    }
    return builder.a();
  }
}
