package unnamed;

public final class ByteArrayBuffer {

  public byte[] buffer;
  public int position;
  public int limit;

  public ByteArrayBuffer() {}

  /**
   * Creates an instance with a specified capacity.
   *
   * @param capacity The capacity of the buffer.
   */
  public ByteArrayBuffer(int capacity) {
    buffer = new byte[capacity];
    this.limit = capacity;
  }

  /**
   * Initializes the instance to read from a given byte array.
   *
   * @param data The byte array.
   */
  public ByteArrayBuffer(byte[] data) {
    buffer = data;
    limit = data.length;
  }

  /**
   * Returns the number of bytes between the position and the limit.
   *
   * @return The number of bytes remaining.
   */
  public int remaining() {
    return limit - position;
  }

  /**
   * Returns the capacity of this buffer.
   *
   * @return The length of {@link #buffer}, or 0 if there is none.
   */
  public int capacity() {
    return buffer == null ? 0 : buffer.length;
  }

  public int position() {
    return position;
  }

  public int limit() {
    return limit;
  }

  /**
   * Reads four bytes with the most significant first. For example, 00 00 01 02 gives 258. Reads
   * compare nothing against limit; only the array end throws.
   */
  public int readInt() {
    return ((buffer[position++] & 0xFF) << 24)
        | ((buffer[position++] & 0xFF) << 16)
        | ((buffer[position++] & 0xFF) << 8)
        | (buffer[position++] & 0xFF);
  }

  /**
   * Low byte first: 34 12 gives 0x1234.
   */
  public int readUnsignedShortLe() {
    return (buffer[position++] & 0xFF) | ((buffer[position++] & 0xFF) << 8);
  }

  public int readUnsignedByte() {
    return buffer[position++] & 0xFF;
  }

  /**
   * Reads the integer part of an unsigned 16.16 fixed-point value and skips its fractional part.
   */
  public int readUnsignedShort() {
    int result = ((buffer[position++] & 0xFF) << 8)
        | ((buffer[position++] & 0xFF));
    position += 2;
    return result;
  }

  /**
   * Throws when the top bit is set, so the result is in the range 0 to 2^31-1.
   */
  public int readNonNegativeInt() {
    int value = readInt();
    if (value < 0) {
      throw new IllegalStateException("Top bit not zero: " + value);
    }
    return value;
  }

  public int readUnsignedShortBe() {
    return ((buffer[position++] & 0xFF) << 8) | (buffer[position++] & 0xFF);
  }

  /**
   * Low byte first. The result is widened to long so values at or above 2^31 stay positive.
   */
  public long readUnsignedIntLe() {
    return (buffer[position++] & 0xFFL)
        | ((buffer[position++] & 0xFFL) << 8)
        | ((buffer[position++] & 0xFFL) << 16)
        | ((buffer[position++] & 0xFFL) << 24);
  }

  public long readLong() {
    return ((buffer[position++] & 0xFFL) << 56)
        | ((buffer[position++] & 0xFFL) << 48)
        | ((buffer[position++] & 0xFFL) << 40)
        | ((buffer[position++] & 0xFFL) << 32)
        | ((buffer[position++] & 0xFFL) << 24)
        | ((buffer[position++] & 0xFFL) << 16)
        | ((buffer[position++] & 0xFFL) << 8)
        | (buffer[position++] & 0xFFL);
  }

  /**
   * Despite its name, this reads the most significant byte first, like readInt, but returns an
   * unsigned long.
   */
  public long readUnsignedIntMiddleEndian() {
    return ((buffer[position++] & 0xFFL) << 24)
        | ((buffer[position++] & 0xFFL) << 16)
        | ((buffer[position++] & 0xFFL) << 8)
        | (buffer[position++] & 0xFFL);
  }

  public long readNonNegativeLong() {
    long value = readLong();
    if (value < 0) {
      throw new IllegalStateException("Top bit not zero: " + value);
    }
    return value;
  }

  /**
   * Sign-extended: FF FE gives -2.
   */
  public short readShort() {
    short result =
        (short) (((buffer[position++] & 0xFF) << 8) | (buffer[position++] & 0xFF));
    return result;
  }

  /**
   * Decodes with the platform default charset. The position always advances by the full length,
   * even when a trailing NUL is dropped.
   */
  public String readString(int length) {
    if (length == 0) {
      return "";
    }
    final int end = position + length;
    final int lastIndex = end - 1;
    // Drop a trailing NUL byte if it lies within the limit
    String result = new String(buffer, position,
        (lastIndex < limit && buffer[lastIndex] == 0) ? (length - 1) : length);
    position = end;
    return result;
  }

  public void readBytes(byte[] buffer, int offset, int length) {
    System.arraycopy(this.buffer, position, buffer, offset, length);
    position += length;
  }

  public void clear() {
    position = 0;
    limit = 0;
  }

  /**
   * The current array is reused when it is large enough. Otherwise a new zeroed array replaces it.
   * Either way, limit becomes requiredCapacity and position returns to 0.
   */
  public void ensureCapacity(int requiredCapacity) {
    wrap(capacity() < requiredCapacity ? new byte[requiredCapacity] : buffer, requiredCapacity);
  }

  public void wrap(byte[] data, int limit) {
    this.buffer = data;
    this.limit = limit;
    position = 0;
  }

  public void setLimit(int limit) {
    BufferPreconditions.checkArgument(limit >= 0 && limit <= buffer.length);
    this.limit = limit;
  }

  public void setPosition(int position) {
    BufferPreconditions.checkArgument(position >= 0 && position <= limit);
    this.position = position;
  }

  /**
   * The byte count may be negative, but the resulting position must stay within 0 to limit.
   */
  public void skip(int bytes) {
    setPosition(position + bytes);
  }
}
