/*
 * Casts its input to a List and submits it as one ReadBatchRequest through the ReadClient's
 * backend client, returning what submit returns; RetryingReadService builds its Retryer with it.
 */
package unnamed;

import java.util.List;

final class ListTransformer2
    implements Function {

    private final ReadClient service;

    public ListTransformer2(ReadClient service) {
        this.service = service; }

    @Override
    public final Object
    apply(Object input) {
        ReadClient server = this.service;
        List items = (List) input;

        return server
            .backend.client
            .submit(new ReadBatchRequest(items)); } }
