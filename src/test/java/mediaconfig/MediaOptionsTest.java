package mediaconfig;

import static org.junit.Assert.*;

import android.provider.MediaStore;
import g.f_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaOptionsTest {
    private static void assertDefaults(f_2.f_3 mediaType, MediaOptions options) {
        assertSame(mediaType, options.getMediaType());
        assertEquals(MediaStore.getPickImagesMaxLimit(), options.getBitRate());
        assertSame(f_2.b_2.a_2.a, options.getCodecProfile());
        assertEquals(0, options.getDurationUs());
        assertFalse(options.isContinuous() || options.isAudioEnabled());
    }

    @Test
    public void defaultsSettersAndBuilder() {
        f_2.f_3 type = new f_2.f_3() { };
        MediaOptions options = new MediaOptions();
        assertDefaults(f_2.c_2.a, options);
        options.setMediaType(type);
        assertSame(type, options.getMediaType());
        assertThrows(NullPointerException.class, () -> options.setCodecProfile(null));

        MediaOptions.MediaOptionsBuilder builder = new MediaOptions.MediaOptionsBuilder();
        MediaOptions first = builder.build();
        assertDefaults(type, builder.setMediaType(type).build());
        assertDefaults(f_2.c_2.a, first);
    }
}
