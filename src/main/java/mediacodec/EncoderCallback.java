/*
 * An interface with no members, so it serves purely as a type.
 */
package mediacodec;

public interface EncoderCallback {
}
