// Stands in for Play services' settings client interface (shortened name).
package l5;

import com.google.android.gms.tasks.Task;

public interface z_2 {
    Task f(u_2 request);
}
