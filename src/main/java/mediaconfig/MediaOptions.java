package mediaconfig;

import g.d_2;

import p8.l_2;

/**
 * Mutable media settings. The constructor sets the default media type, bit rate and codec profile.
 * Duration starts at 0, and continuous and audio start at false.
 */
public final class MediaOptions {
    private long durationUs;
    private boolean continuous;
    private g.f_2.b_2 codecProfile;
    private int bitRate;
    private g.f_2.f_3 mediaType;
    private boolean audioEnabled;

    public MediaOptions() {
        mediaType = g.f_2.c_2.a;
        bitRate = d_2.b.a();
        codecProfile = g.f_2.b_2.a_2.a;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public g.f_2.b_2 getCodecProfile() {
        return codecProfile;
    }

    public int getBitRate() {
        return bitRate;
    }

    public g.f_2.f_3 getMediaType() {
        return mediaType;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /**
     * Duration is in microseconds and is stored with no range check.
     */
    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public void setCodecProfile(g.f_2.b_2 codecProfile) {
        l_2.g(codecProfile, "<set-?>");
        this.codecProfile = codecProfile;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setMediaType(g.f_2.f_3 mediaType) {
        l_2.g(mediaType, "<set-?>");
        this.mediaType = mediaType;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    /**
     * Starts from the same defaults as MediaOptions. Only the media type can be changed here, so
     * every other field of a built object keeps its default.
     */
    public static final class MediaOptionsBuilder {
        private long durationUs;
        private boolean continuous;
        private g.f_2.b_2 codecProfile;
        private int bitRate;
        private g.f_2.f_3 mediaType;
        private boolean audioEnabled;

        public MediaOptionsBuilder() {
            mediaType = g.f_2.c_2.a;
            bitRate = d_2.b.a();
            codecProfile = g.f_2.b_2.a_2.a;
        }

        public MediaOptionsBuilder setMediaType(g.f_2.f_3 mediaType) {
            l_2.g(mediaType, "mediaType");
            this.mediaType = mediaType;
            return this;
        }

        /**
         * Each call returns a new object, so later builder changes leave objects built earlier
         * untouched.
         */
        public MediaOptions build() {
            MediaOptions mediaOptions = new MediaOptions();
            mediaOptions.setMediaType(mediaType);
            mediaOptions.setBitRate(bitRate);
            mediaOptions.setAudioEnabled(audioEnabled);
            mediaOptions.setCodecProfile(codecProfile);
            mediaOptions.setContinuous(continuous);
            mediaOptions.setDurationUs(durationUs);
            return mediaOptions;
        }
    }
}
