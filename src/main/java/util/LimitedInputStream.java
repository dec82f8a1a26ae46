/*
 * Wraps an input stream so that only a fixed byte budget can be read or skipped through it,
 * reporting end of stream once the budget is spent. Each read and skip lowers the remaining count
 * by the bytes the wrapped stream actually delivered. mark saves the count so that reset can
 * restore it along with the stream position.
 */
package util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark has been set, and reset throws in that state.
     */
    public long markedRemaining = -1L;
    public long remaining;

    public LimitedInputStream(InputStream in) {
        super(in);
        Objects.requireNonNull(in);
        // At most 1 MiB plus one byte can be read
        remaining = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        // The cast cannot overflow, because the minimum never exceeds the int that in.available
        // returned.
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markedRemaining = remaining;
    }

    @Override
    public final int read() throws IOException {
        // A spent budget reports end of stream without touching the wrapped stream.
        if (remaining == 0L) {
            return -1;
        }

        int b = in.read();
        if (b != -1) {
            remaining--;
        }
        return b;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }

        if (markedRemaining == -1L) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markedRemaining;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = in.skip(Math.min(n, remaining));
        remaining -= skipped;
        return skipped;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0L) {
            return -1;
        }

        // The requested length shrinks to the budget; for example, len 8192 with 100 bytes left
        // asks the wrapped stream for only 100.
        int bytesRead = in.read(b, off, (int) Math.min(len, remaining));
        if (bytesRead != -1) {
            remaining -= bytesRead;
        }
        return bytesRead;
    }
}
