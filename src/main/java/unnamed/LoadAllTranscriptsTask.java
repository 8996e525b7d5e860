/*
 * Background query behind fetchTexts. It looks up the requested ids in one findByIds call, keeps
 * the transcripts that have a conversation, and returns their ids.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

final class LoadAllTranscriptsTask implements Callable {
  private final CallScreenDataLoaderImpl controller;
  private final ImmutableSet request;

  public LoadAllTranscriptsTask(CallScreenDataLoaderImpl controller, ImmutableSet request) {
    this.controller = controller;
    this.request = request;
  }

  @Override
  public final Object call() {
    CallScreenDataLoaderImpl controller = this.controller;
    ImmutableCollection request = this.request;
    List transcriptList = controller.transcriptDao.findByIds(request.asList());
    Stream stream = transcriptList.stream();
    Predicate hasTranscriptPredicate = HasTranscriptPredicate.INSTANCE;
    Stream filteredStream = stream.filter(hasTranscriptPredicate);
    Function sessionIdFunction = SessionIdExtractor.INSTANCE;
    Stream mapStream = filteredStream.map(sessionIdFunction);
    Collector multimapCollector = CollectorUtils.MULTIMAP_COLLECTOR;
    // Example: a request of {a, b} where only a has a conversation yields a collection holding a;
    // the collector's result is cast to ImmutableSet.
    Object collected = mapStream.collect(multimapCollector);
    return (ImmutableSet) collected;
  }
}
