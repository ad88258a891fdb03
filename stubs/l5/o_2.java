// Stands in for Play services' geofencing client interface (shortened name).
package l5;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface o_2 {
    Task b(q_2 request, PendingIntent pendingIntent);

    Task c(List ids);

    Task removeGeofences(PendingIntent pendingIntent);
}
