// Stands in for a shortened library interface that Encoder.ByteBufferInput extends; no members are called.
package a0;

public interface c_2 {
}
