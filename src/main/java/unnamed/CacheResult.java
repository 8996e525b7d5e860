package unnamed;

/**
 * Output of CacheReader, consumed by UncachedNumbersLookup and CacheResultsMerger.
 */
final class CacheResult {
    /**
     * Spam statuses found in the cache, keyed by number.
     */
    public ImmutableMap cachedSpamStatus;
    /**
     * Numbers which did not have an associated entry in the cache
     */
    public ImmutableSet numbersNotInCache;

    /**
     * Leaves both fields null.
     */
    public CacheResult() {
    }

    /**
     * Only numbersNotInCache is null-checked; cachedSpamStatus is stored as given.
     */
    public CacheResult(final ImmutableMap cachedSpamStatus, final ImmutableSet numbersNotInCache) {
        this.cachedSpamStatus = cachedSpamStatus;
        if (numbersNotInCache == null) {
            throw new NullPointerException("Null numbersNotInCache");
        }
        this.numbersNotInCache = numbersNotInCache;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Two results are equal when both status maps match through Objects2.mapsEqual and both miss sets are
        // equal.
        if (o instanceof CacheResult) {
            final CacheResult cacheResult = (CacheResult)o;
            if (Objects2.mapsEqual(this.cachedSpamStatus, cacheResult.cachedSpamStatus)) {
                final Object o2 = this.numbersNotInCache;
                final Object o3 = cacheResult.numbersNotInCache;
                if (o2.equals(o3)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value 0xF4243 is 1000003, the same constant used as the multiplier. The first hash
        // is mixed by XOR and multiplication before the second is XORed in.
        return (this.cachedSpamStatus.hashCode() ^ 0xF4243) * 1000003 ^ this.numbersNotInCache.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder().append("CacheResult{cachedSpamStatus=");
        final ImmutableMap cachedSpamStatus = this.cachedSpamStatus;
        final String value = String.valueOf(cachedSpamStatus);
        return append.append(value).append(", numbersNotInCache=").append(String.valueOf(this.numbersNotInCache)).append("}").toString();
    }
}
