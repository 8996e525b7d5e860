/*
 * Stateless step that turns a GnpHttpResponse into a GetPromosResponse future. An exception
 * carried in the response, or a proto parse error on the body, becomes a failed future rather than
 * a thrown one.
 */
package unnamed;

final class ResponseParser implements AsyncFunction {
    /**
     * The private constructor makes this the only instance, and it is shared across calls.
     */
    static final AsyncFunction instance = new ResponseParser();

    private ResponseParser() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        GnpHttpResponse response = (GnpHttpResponse) obj;
        GrowthKitLogger logger = GrowthApiHttpClientImpl.logger;
        if (response.hasException()) {
            return Futures.immediateFailedFuture(response.getException());
        }
        try {
            // Parsed with the shared extension registry, so extensions it knows about are kept.
            return Futures.immediateFuture((GetPromosResponse) Codec.parseFrom(GetPromosResponse.defaultInstance, response.getBody(), ExtensionRegistryHolder.getInstance()));
        } catch (ProtoParseException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
