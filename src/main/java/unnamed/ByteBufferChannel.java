/*
 * Exposes an in-memory ByteBuffer as a seekable channel. Position and size map to the buffer's
 * position and limit, reads copy bytes and advance, and windows are sliced without moving the
 * cursor.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferChannel implements bu6 {
    public final ByteBuffer buf;

    public ByteBufferChannel(ByteBuffer buf) {
        // The duplicate shares content with the caller's buffer but has its own position and
        // limit, so seeking here leaves the caller's cursor alone.
        this.buf = buf.duplicate();
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final ByteBuffer B0(long start, long count) throws IOException {
        int oldPos = this.buf.position();
        ((Buffer) this.buf).position((int) start);
        ByteBuffer clone = this.buf.slice();
        ((Buffer) clone).limit((int) count);
        ((Buffer) this.buf).position(oldPos);
        return clone;
    }

    @Override
    public final long a() throws IOException {
        return this.buf.position();
    }

    @Override
    public final void h(long position) throws IOException {
        ((Buffer) this.buf).position((int) position);
    }

    @Override
    public final long b() throws IOException {
        return this.buf.limit();
    }

    @Override
    public final int w0(ByteBuffer buffer) throws IOException {
        // End of data returns -1 only when the target has room; a full target gets 0. Example:
        // with 5 bytes left and 8 free, the call copies 5 and the next call returns -1.
        if (this.buf.remaining() == 0 && buffer.remaining() > 0) {
            return -1;
        }
        int length = Math.min(buffer.remaining(), this.buf.remaining());
        byte[] tmp = new byte[length];
        this.buf.get(tmp);
        buffer.put(tmp);
        return length;
    }
}
