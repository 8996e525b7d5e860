/*
 * Indexes a fixed set of TtsVoice entries by voiceId and keeps a sorted copy, answering lookups by
 * exact id, by the first existing id from a list, or by a LocaleMatchPredicate.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class PackRegistry2 {
    public final TtsConfig config;
    public final ImmutableMap packsByName;
    public final ImmutableList<TtsVoice> packsByIndex;

    // ----- constructor
    public PackRegistry2(TtsConfig config, Iterable row) {
        this.config = config;
        ImmutableMapBuilder builder = ImmutableMap.builder();
        // row is iterated twice, here and again by sortedCopyOf, so it must be re-iterable.
        Iterator iterator = row.iterator();

        while(iterator.hasNext()) {
            TtsVoice voice = (TtsVoice)iterator.next();
            builder.put(voice.voiceId, voice);
        }

        this.packsByName = builder.build();
        this.packsByIndex = ImmutableList.sortedCopyOf(VoiceNameComparator.INSTANCE, row);
    }

    public final Optional findByName(String row) {
        // TtsVoice ( Optional.ofNullable ) 반환
        return Optional.ofNullable((TtsVoice)this.packsByName.get(row));
    }

    /**
     * Keys are tried in list order, so the earliest listed id that exists wins; an empty list
     * gives empty.
     */
    public final Optional findFirstByKeys(List row) {
        return row.stream().filter(this.packsByName::containsKey).map(this.packsByName::get).findFirst();
    }

    /**
     * Returns the first value, in the map's iteration order, that the predicate accepts.
     */
    public final Optional findMatching(String row) {
        return this.packsByName.values().stream().filter(new LocaleMatchPredicate(row)).findFirst();
    }
}
