// Stands in for a Play services location callback type (shortened name) that declares no method.
package l5;

public interface n_2 {
}
