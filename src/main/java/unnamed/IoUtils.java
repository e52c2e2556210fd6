/*
 * Static helpers for bytes, arrays and closing streams, plus thin pass-throughs to
 * MediaMetadataRetriever and android.system.Os; the methods share no state and each can be called
 * on its own.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;

public class IoUtils {
    /**
     * Each byte becomes exactly two lowercase hex digits, with negatives read as unsigned, so
     * {0x0A, -1} gives "0aff"; an empty array gives an empty string.
     */
    public static String toHex(byte[] hash) {
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (int i = 0; i < hash.length; i++) {
            hex.append(String.format("%02x", Byte.valueOf(hash[i])));
        }
        return hex.toString();
    }

    /**
     * Null is ignored and checked exceptions from close() are swallowed, but a RuntimeException is
     * rethrown unchanged.
     */
    public static void closeQuietly(Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception e) {
            }
        }
    }

    /**
     * An int[] is widened into a new long[] of the same length; a long[] comes back as the same
     * instance, so writes to the result reach the caller's array; any other input, null included,
     * gives null.
     */
    public static long[] toLongArray(Object intOrLongArray) {
        if (intOrLongArray instanceof int[]) {
            int[] inputArray = (int[]) intOrLongArray;
            long[] outputArray = new long[inputArray.length];
            for (int i = 0; i < inputArray.length; i++) {
                outputArray[i] = inputArray[i];
            }
            return outputArray;
        }
        if (intOrLongArray instanceof long[]) {
            return (long[]) intOrLongArray;
        }
        return null;
    }

    /**
     * Null on either side, or a src shorter than prefix, gives false; an empty prefix matches any
     * non-null src.
     */
    public static boolean startsWith(byte[] src, byte[] prefix) {
        if (src == null || prefix == null || src.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (src[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public static class MediaRetrieverCompat {
        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
            retriever.setDataSource(dataSource);
        }
    }

    /**
     * Each method forwards to the Os call of the same name, so failures surface as ErrnoException.
     */
    public static class OsCompat {
        public static void close(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }

        public static FileDescriptor dup(FileDescriptor oldFd) throws ErrnoException {
            return Os.dup(oldFd);
        }

        public static long lseek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }
    }
}
