/*
 * Holds the settings for a visual media pick: media type, item limit, default tab, a duration, and
 * continuous and audio flags. MediaOptions is read and changed through plain getters and setters,
 * while the nested builder gathers values and copies all six into a new instance on build.
 */
package mediaconfig;

import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable media settings. The constructor sets the default media type, item limit and default tab.
 * Duration starts at 0, and continuous and audio start at false.
 */
public final class MediaOptions {
    private long durationUs;
    private boolean continuous;
    private PickVisualMedia.DefaultTab defaultTab;
    private int maxItems;
    private PickVisualMedia.VisualMediaType mediaType;
    private boolean audioEnabled;

    public MediaOptions() {
        mediaType = PickVisualMedia.ImageAndVideo.INSTANCE;
        // The default item limit comes from the library's multiple-pick contract rather than a
        // fixed number.
        maxItems = PickMultipleVisualMedia.Companion.getMaxItems$activity_release();
        defaultTab = PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public PickVisualMedia.DefaultTab getDefaultTab() {
        return defaultTab;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public PickVisualMedia.VisualMediaType getMediaType() {
        return mediaType;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public void setDefaultTab(PickVisualMedia.DefaultTab defaultTab) {
        // Null is rejected here, as in setMediaType, so together with the constructor defaults the
        // tab and media type are never null.
        Intrinsics.checkNotNullParameter(defaultTab, "<set-?>");
        this.defaultTab = defaultTab;
    }

    public void setMaxItems(int maxItems) {
        // No range check: zero, negative or very large limits are stored as given, and
        // setDurationUs likewise accepts any value.
        this.maxItems = maxItems;
    }

    public void setMediaType(PickVisualMedia.VisualMediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "<set-?>");
        this.mediaType = mediaType;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public static final class MediaOptionsBuilder {
        private long durationUs;
        private boolean continuous;
        private PickVisualMedia.DefaultTab defaultTab;
        private int maxItems;
        private PickVisualMedia.VisualMediaType mediaType;
        private boolean audioEnabled;

        /**
         * Starts from the same defaults as MediaOptions, so a builder used without setters yields
         * an object with the same content as new MediaOptions().
         */
        public MediaOptionsBuilder() {
            mediaType = PickVisualMedia.ImageAndVideo.INSTANCE;
            maxItems = PickMultipleVisualMedia.Companion.getMaxItems$activity_release();
            defaultTab = PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
        }

        /**
         * Media type is the only builder setter, so the other five fields always keep their
         * starting values in the built object.
         */
        public MediaOptionsBuilder setMediaType(PickVisualMedia.VisualMediaType mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            return this;
        }

        public MediaOptions build() {
            // Each build returns a new MediaOptions, so later setter calls on one built object do
            // not affect another.
            MediaOptions mediaOptions = new MediaOptions();
            // Values go through the public setters, so the null checks on media type and default
            // tab run again here.
            mediaOptions.setMediaType(mediaType);
            mediaOptions.setMaxItems(maxItems);
            mediaOptions.setAudioEnabled(audioEnabled);
            mediaOptions.setDefaultTab(defaultTab);
            mediaOptions.setContinuous(continuous);
            mediaOptions.setDurationUs(durationUs);
            return mediaOptions;
        }
    }
}
