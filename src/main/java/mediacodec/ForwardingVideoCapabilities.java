/*
 * Presents another capability set with width and height swapped: each width query is answered by
 * the delegate's height counterpart and the other way round, while bitrate range and swappability
 * pass through.
 */
package mediacodec;

import android.util.Range;

import androidx.core.util.Preconditions;

public class ForwardingVideoCapabilities implements VideoCapabilities {
    private final VideoCapabilities delegate;

    public ForwardingVideoCapabilities(VideoCapabilities videoCapabilities) {
        // A delegate that does not report swappable dimensions is refused with
        // IllegalArgumentException.
        Preconditions.checkArgument(videoCapabilities.isDimensionSwappable());
        this.delegate = videoCapabilities;
    }

    @Override
    public int getWidthAlignment() {
        return delegate.getHeightAlignment();
    }

    @Override
    public Range getSupportedWidths() {
        return delegate.getSupportedHeights();
    }

    @Override
    public boolean isDimensionSwappable() {
        return delegate.isDimensionSwappable();
    }

    @Override
    public Range getSupportedHeightsFor(int widthPx) {
        return delegate.getSupportedWidthsFor(widthPx);
    }

    @Override
    public Range getSupportedWidthsFor(int heightPx) {
        return delegate.getSupportedHeightsFor(heightPx);
    }

    @Override
    public int getHeightAlignment() {
        return delegate.getWidthAlignment();
    }

    @Override
    public Range getBitrateRange() {
        return delegate.getBitrateRange();
    }

    @Override
    public boolean isSizeSupported(int widthPx, int heightPx) {
        // For example, asking about 1080 x 1920 checks 1920 x 1080 on the delegate.
        return delegate.isSizeSupported(heightPx, widthPx);
    }

    @Override
    public Range getSupportedHeights() {
        return delegate.getSupportedWidths();
    }
}
