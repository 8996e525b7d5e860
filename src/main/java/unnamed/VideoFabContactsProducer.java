/*
 * Builds the video FAB content from the contacts source's future, created from 1 and 10.
 * VideoFabModelListTransform converts its result, with the query's executor passed along. The
 * transformed future is then passed to ContentFetch.b.
 */
package unnamed;

/** Produces the list of items shown in the video FAB. */
public final class VideoFabContactsProducer implements ContentFetchProducer {

  private final VideoFabContactsQuery query;
  private final boolean showPromotion;

  public VideoFabContactsProducer(VideoFabContactsQuery query, boolean showPromotion) {
    this.query = query;
    this.showPromotion = showPromotion;
  }

  @Override
  public ContentFetch a() {
    return ContentFetch.b(
        FutureTransforms.transform(
            query.contactsDataSource.create(1, 10),
            new VideoFabModelListTransform(query, showPromotion),
            query.executor));
  }
}
