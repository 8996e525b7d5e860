/*
 * Bundles the executor, data sources, content resolver and promotion config that the producer and
 * list transform read, plus a shared column projection.
 */
package unnamed;

/**
 * Holds the dependencies used by VideoFabContactsProducer.
 */
public final class VideoFabContactsQuery {
  public final IntRangeFactory contactsDataSource;
  public final DataSourceFactory scheduler;
  public final ListeningExecutorService executor;
  public final NotifyingContentResolver dataProvider;
  public final VideoFabPromotionConfig promoConfig;
  /**
   * From index 1 on, the entries match the positions VideoFabContactCursorConverter reads (1
   * number through 7 contact id), so reordering one requires reordering the other.
   */
  public static final String[] PROJECTION = new String[]{
      "",
      "data1",
      "display_name",
      "photo_id",
      "photo_thumb_uri",
      "lookup",
      "carrier_presence",
      "contact_id"};

  /** Main constructor. */
  public VideoFabContactsQuery(
      ListeningExecutorService executor,
      IntRangeFactory contactsDataSource,
      DataSourceFactory scheduler,
      NotifyingContentResolver schedulerSingleton,
      VideoFabPromotionConfig promoConfig,
      byte[] nullShim,
      byte[] otherNullShim) {
    this.executor = executor;
    this.contactsDataSource = contactsDataSource;
    this.scheduler = scheduler;
    this.dataProvider = schedulerSingleton;
    this.promoConfig = promoConfig;
  }
}
