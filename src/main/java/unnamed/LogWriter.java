/*
 * Writer that sends text to the debug log under the tag FragmentManager, one log entry per line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

/** Buffers written characters and logs each complete line. */
final class LogWriter
extends Writer {
    /**
     * Holds the current partial line; it is emptied after each log entry.
     */
    private final StringBuilder buffer = new StringBuilder(128);
    private final String tag;

    public LogWriter() {
        this.tag = "FragmentManager";
    }

    private final void flushLine() {
        // An empty buffer logs nothing, so blank lines are skipped.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder stringBuilder = this.buffer;
            stringBuilder.delete(0, stringBuilder.length());
        }
    }

    @Override
    public final void close() {
        this.flushLine();
    }

    @Override
    public final void flush() {
        this.flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        // Newline characters are not logged. For example, writing ab, newline, cd logs ab and
        // keeps cd until flush or close.
        int index;
        for (index = 0; index < count; ++index) {
            char c = chars[offset + index];
            if (c != '\n') {
                this.buffer.append(c);
                continue;
            }
            this.flushLine();
        }
    }
}
