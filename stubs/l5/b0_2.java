// Stands in for Play services' completion callback (shortened name) of a location call.
package l5;

public interface b0_2 {
    void b();
}
