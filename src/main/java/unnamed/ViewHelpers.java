/*
 * Static helpers: int mappers that shift small codes up and send every other input to 0, which the
 * validators read as invalid; a builder for a ContactGridManager; a pass that merges neighbouring
 * option entries; and a component lookup by Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class ViewHelpers {
    /**
     * Maps 0, 1, 2 to 1, 2, 3; anything else, such as 3 or -1, gives 0.
     */
    public static int mapAxis(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    public static int mapAlignment(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Only 0 and 1 reach nonzero results, 1 and 2; for example 2 gives 0.
     */
    public static int mapDirection(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Input 0 maps to 4, not 1; inputs 1 to 3 map to themselves, and anything else gives 0.
     */
    public static int mapStyle(int value) {
        switch (value) {
            case 0:
                return 4;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    public static void unsupportedClickable() {
        throw new UnsupportedOperationException("setClickable not supported");
    }

    /**
     * Calls CallDetailsFormatter.validate on the child fragment manager with 1 and on statusView
     * with 2 before building the manager; errorView skips that call.
     */
    public static ContactGridManager2 createImageBinding(Fragment2 fragment, View statusView, ImageView errorView) {
        FragmentActivityHost contextRef = fragment.getChildFragmentManager();
        CallDetailsFormatter.validate(contextRef, 1);
        CallDetailsFormatter.validate(statusView, 2);
        ContactGridManager2 manager = new ContactGridManager(contextRef, statusView, errorView);
        return manager;
    }

    // Joins runs of neighbouring entries that both map to 2 into one entry, separated by line
    // breaks; entries that map to 4 are left out of the result.
    public static SodaOptionsList coalesceEntries(SodaOptionsList rawEntries) {
        // Lists with fewer than two entries are returned as the same object, unchanged.
        if (rawEntries.configs.size() >= 2) {
            MessageBuilder listBuilder = SodaOptionsList.DEFAULT_INSTANCE.n();
            // previous holds the entry still open for merging; it is appended only when a later
            // kept entry cannot merge with it, or after the loop.
            SodaOptions previous = (SodaOptions) rawEntries.configs.get(0);
            for (int i = 1; i < rawEntries.configs.size(); i++) {
                SodaOptions current = (SodaOptions) rawEntries.configs.get(i);
                int currentCount = ServiceLocator.mapChannelCount(current.channelCount);
                // Entries whose mapped channel count is 4 are skipped and leave previous
                // untouched.
                if (currentCount == 0 || currentCount != 4) {
                    int previousCount = ServiceLocator.mapChannelCount(previous.channelCount);
                    if (previousCount != 0 && previousCount == 2) {
                        int mergeCount = ServiceLocator.mapChannelCount(current.channelCount);
                        if (mergeCount != 0 && mergeCount == 2) {
                            String previousTag = previous.languageTag;
                            String separator = System.getProperty("line.separator");
                            String currentTag = current.languageTag;
                            int previousLength = String.valueOf(previousTag).length();
                            int separatorLength = String.valueOf(separator).length();
                            int currentLength = String.valueOf(currentTag).length();
                            // Presized to the three lengths, so tags a and b with a one-character
                            // separator give capacity 3; String.valueOf sizes a null tag as the
                            // four characters of null.
                            String merged = new StringBuilder(previousLength + separatorLength + currentLength).append(previousTag).append(separator)
                                    .append(currentTag).toString();
                            // The merged entry starts from a MessageBuilder taken from previous
                            // and merged from it; its languageTag, encoding, enableAudioRecording
                            // and sampleRate bits are then overwritten.
                            MessageBuilder entryBuilder = (MessageBuilder) previous.dynamicMethod(5);
                            entryBuilder.mergeFrom(previous);
                            // The same c check guards each of the two writes through b below.
                            if (entryBuilder.c) {
                                entryBuilder.l();
                                entryBuilder.c = false;
                            }
                            SodaOptions instance = (SodaOptions) entryBuilder.b;
                            merged.getClass();
                            instance.sampleRate = 4 | instance.sampleRate;
                            instance.languageTag = merged;
                            int encoding = ServiceLocator.mapEncoding(current.encoding);
                            // A mapped encoding of 0 is treated as 1, and one is subtracted before
                            // storing: mapped 3 stores 2, mapped 0 stores 0.
                            if (encoding == 0) {
                                encoding = 1;
                            }
                            if (entryBuilder.c) {
                                entryBuilder.l();
                                entryBuilder.c = false;
                            }
                            SodaOptions updated = (SodaOptions) entryBuilder.b;
                            encoding--;
                            updated.encoding = encoding;
                            int bits = updated.sampleRate |= 8;
                            boolean enableAudioRecording = current.enableAudioRecording;
                            updated.sampleRate = bits | 0x100;
                            updated.enableAudioRecording = enableAudioRecording;
                            // The merged entry becomes previous and the loop continues, so A, B, C
                            // all mapping to 2 fold into one entry; if C maps to 1 the result is
                            // AB then C.
                            previous = (SodaOptions) entryBuilder.build();
                            continue;
                        }
                    }
                    listBuilder.E(previous);
                    previous = current;
                }
            }
            // Appends the entry still held in previous, which the loop never adds itself.
            listBuilder.E(previous);
            rawEntries = (SodaOptionsList) listBuilder.build();
        }
        return rawEntries;
    }

    public static PhotoComponent resolveComponent(Context context) {
        return ((PhotoComponent) ComponentLocator.get(context, PhotoComponent.class));
    }
}
