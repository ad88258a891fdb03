// Stands in for Play services' location settings response (shortened name) wrapping the result.
package l5;

public class v_2 {
    public final w_2 result;

    public v_2(w_2 result) {
        this.result = result;
    }
}
