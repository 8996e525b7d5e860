/*
 * Immutable value that groups a payload with two integers, count and limit, behind
 * ResultInterface; it does no checking of its own.
 */
package unnamed;

public final class ResultHolder implements ResultInterface {
    public final Payload payload;
    public final int count;
    public final int limit;

    public ResultHolder(Payload payload, int count, int limit) {
        this.payload = payload;
        this.count = count;
        this.limit = limit;
    }
}
