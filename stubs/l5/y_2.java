// Stands in for a Play services location listener type (shortened name) that declares no method.
package l5;

public interface y_2 {
}
