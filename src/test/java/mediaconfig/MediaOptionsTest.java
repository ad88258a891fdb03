/*
 * Checks MediaOptions defaults, its setters and its builder. A fresh object has the
 * image-and-video type, the platform pick-images limit, the photos tab, zero duration, and neither
 * continuous nor audio mode.
 */
package mediaconfig;

import static org.junit.Assert.*;

import android.provider.MediaStore;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaOptionsTest {
    private static void assertDefaults(PickVisualMedia.VisualMediaType mediaType, MediaOptions options) {
        assertSame(mediaType, options.getMediaType());
        // The limit is read from MediaStore, so the test follows whatever limit the platform
        // reports.
        assertEquals(MediaStore.getPickImagesMaxLimit(), options.getMaxItems());
        assertSame(PickVisualMedia.DefaultTab.PhotosTab.INSTANCE, options.getDefaultTab());
        assertEquals(0, options.getDurationUs());
        assertFalse(options.isContinuous() || options.isAudioEnabled());
    }

    @Test
    public void defaultsSettersAndBuilder() {
        PickVisualMedia.VisualMediaType type = new PickVisualMedia.VisualMediaType() { };
        MediaOptions options = new MediaOptions();
        assertDefaults(PickVisualMedia.ImageAndVideo.INSTANCE, options);
        options.setMediaType(type);
        assertSame(type, options.getMediaType());
        // setDefaultTab refuses null with NullPointerException.
        assertThrows(NullPointerException.class, () -> options.setDefaultTab(null));

        MediaOptions.MediaOptionsBuilder builder = new MediaOptions.MediaOptionsBuilder();
        // first is built before the type is set and still has the default type afterwards, so a
        // built object does not follow later changes to the builder.
        MediaOptions first = builder.build();
        assertDefaults(type, builder.setMediaType(type).build());
        assertDefaults(PickVisualMedia.ImageAndVideo.INSTANCE, first);
    }
}
