// Stands in for the shortened multiple-item picker type: the most items the system picker takes.
package g;

import android.os.Build;
import android.provider.MediaStore;

public final class d_2 {
    public static final class b {
        public static int a() {
            return Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        }
    }
}
