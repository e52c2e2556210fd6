/*
 * Supplies a ma2 stream, its size, and a wrapper for another stream.
 */
package unnamed;

public interface StreamSource {
    ma2 getStream();

    long getSize();

    ma2 wrapStream(ma2 stream);
}
