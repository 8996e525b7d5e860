package unnamed;

/**
 * Converts an HTTP response into a GetPromosResponse future.
 */
final class ResponseParser implements sqc {
    static final sqc instance = new ResponseParser();

    private ResponseParser() {
    }

    @Override
    public final sss a(Object obj) {
        GnpHttpResponse response = (GnpHttpResponse) obj;
        GrowthKitLogger logger = GrowthApiHttpClientImpl.logger;
        // A transport exception fails the future before the body is read.
        if (response.hasException()) {
            return ssn.d(response.getException());
        }
        try {
            return ssn.c((GetPromosResponse) tox.E(GetPromosResponse.defaultInstance, response.getBody(), tok.b()));
        } catch (tpj e) {
            return ssn.d(e);
        }
    }
}
