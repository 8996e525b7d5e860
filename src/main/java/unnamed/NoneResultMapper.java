/*
 * Stateless singleton Function that ignores its Boolean input and always returns
 * DownloadResult.NONE, so the success or failure of a deletion is dropped.
 */
package unnamed;

final class NoneResultMapper implements Function {
    static final Function INSTANCE = new NoneResultMapper();

    private NoneResultMapper() {}

    @Override
    public final Object apply(Object o) {
        Boolean result = (Boolean) o;
        return DownloadResult.NONE;
    }
}
