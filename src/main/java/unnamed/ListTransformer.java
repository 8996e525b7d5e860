/*
 * Casts its input to a List and submits it as one ReadBatchRequest through the SyncClient's
 * backend client, returning what submit returns; RetryingSyncService builds its Retryer with it.
 */
package unnamed;

import java.util.List;

final class ListTransformer
    implements Function {

    private final SyncClient service;

    public ListTransformer(SyncClient service) {
        this.service = service; }

    @Override
    public final Object
    apply(Object input) {
        SyncClient server = this.service;
        List items = (List) input;

        return server
            .backend.client
            .submit(new ReadBatchRequest(items)); } }
