/*
 * An interface with no members; it exists only to be named as a type.
 */
package mediacodec;

public interface EncoderInfo {
}
