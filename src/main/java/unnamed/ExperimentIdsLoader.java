/*
 * Turns an ExperimentIdRequest into ExperimentIdEntry records for one log source and passes the
 * list to store.removeAll, whose future becomes the result; the input of apply is ignored. If
 * neither flag asks to load from configs, each listed id keeps its own expiration. Otherwise ids
 * come from every active config's range, and all of them share one expiry of now plus a
 * flag-controlled offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Builds experiment id entries for a request and writes them to the store.
 */
final class ExperimentIdsLoader implements AsyncFunction {
  private final ClearcutExperimentManager manager;
  private final String logSource;
  private final ExperimentIdRequest request;

  public ExperimentIdsLoader(ClearcutExperimentManager manager, String logSource, ExperimentIdRequest request) {
    this.manager = manager;
        this.logSource = logSource;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object input) {
  
      ClearcutExperimentManager clearcutExperimentManager = manager;
      String str = logSource;
      ExperimentIdRequest experimentIdRequest = request;
            TaskService store = clearcutExperimentManager.store;
            ArrayList arrayList;
            if (!ExperimentSourceFlags.INSTANCE.a().loadFromConfigs() && !ExperimentSourceFlags.forceLoadFromConfigs()) {
                arrayList = new ArrayList(experimentIdRequest.experimentIds.size());
                for (ExperimentId experimentId : (Iterable<ExperimentId>) experimentIdRequest.experimentIds) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Expiration is held in seconds and turned into millis here; a missing
                    // expiration falls back to the default Timestamp.DEFAULT_INSTANCE value.
                    long toMillis = timeUnit.toMillis((experimentId.expiration == null ? Timestamp.DEFAULT_INSTANCE : experimentId.expiration).a);
                    // The key is the id in decimal, e.g. id 42 gives "42"; an expiration of 100
                    // seconds becomes 100,000 ms.
                    arrayList.add(ExperimentIdEntry.create(str, String.valueOf(experimentId.id), experimentId, 0L, toMillis));
                }
            } else {
                arrayList = new ArrayList(experimentIdRequest.experimentIds.size());
                // Computed once so every entry built in this call shares the same expiry, e.g. a
                // time of 10,000 ms plus an offset of 5,000 gives 15,000.
                long currentTimeMillis = System.currentTimeMillis() + ExperimentExpiryFlags.INSTANCE.a().expiryOffsetMillis();
                Iterator it = experimentIdRequest.experimentConfigs.iterator();
                while (it.hasNext()) {
                    ExperimentConfig experimentConfig = (ExperimentConfig) it.next();
                    // Inactive configs add no entries, and a config with no range uses the default
                    // range's ids.
                    if (experimentConfig.active) {
                        for (Integer num : (Iterable<Integer>) (experimentConfig.range == null ? ExperimentRange.DEFAULT_INSTANCE : experimentConfig.range).ids) {
                            String valueOf = String.valueOf(num);
                            MessageBuilder n = ExperimentId.DEFAULT_INSTANCE.n();
                            // When n.c is set, n.l() is called and c is cleared before n.b is
                            // written; the same step repeats before each later write.
                            if (n.c) {
                                n.l();
                                n.c = false;
                            }
                            ExperimentId experimentId2 = (ExperimentId) n.b;
                            experimentId2.id = num.intValue();
                            MessageBuilder n2 = Timestamp.DEFAULT_INSTANCE.n();
                            // Seconds are truncated, e.g. 15,999 ms becomes 15 s, while the
                            // entry's own expiry passed to create keeps full milliseconds.
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis);
                            if (n2.c) {
                                n2.l();
                                n2.c = false;
                            }
                            ((Timestamp) n2.b).a = seconds;
                            if (n.c) {
                                n.l();
                                n.c = false;
                            }
                            ExperimentId experimentId3 = (ExperimentId) n.b;
                            Timestamp r = (Timestamp) n2.build();
                            // getClass() throws NullPointerException if build() returned null,
                            // before the value is stored.
                            r.getClass();
                            experimentId3.expiration = r;
                            arrayList.add(ExperimentIdEntry.create(str, valueOf, (ExperimentId) n.build(), 0L, currentTimeMillis));
                        }
                    }
                }
            }
            return store.removeAll(arrayList);
        }}
