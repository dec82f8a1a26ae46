/*
 * Joins byte chunks taken from the front of a deque into one array of a given size, removing each
 * chunk it uses. If the chunks hold fewer than totalSize bytes, removeFirst throws
 * NoSuchElementException.
 */
package util;

import java.util.Deque;

public final class ChunkUtil {
    public static final int ZERO = 0;

    static {
        new ChunkUtilInit();
    }

    public static byte[] concat(Deque<byte[]> deque, int totalSize) {
        byte[] result = new byte[totalSize];
        int remaining = totalSize;

        while (remaining > ZERO) {
            byte[] current = deque.removeFirst();
            // The last chunk may be longer than needed; for example, chunks of 4 and 4 bytes with
            // totalSize 6 copy 4 bytes and then 2.
            int copyLength = Math.min(remaining, current.length);

            System.arraycopy(current, ZERO, result, totalSize - remaining, copyLength);

            remaining -= copyLength;
        }

        return result;
    }
}
