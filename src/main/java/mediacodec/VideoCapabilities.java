/*
 * Queries a video codec's limits. These cover size alignments, width and height ranges (overall or
 * for a given other dimension), the bitrate range, whether width and height may swap, and whether
 * a size fits.
 */
package mediacodec;

import android.util.Range;

public interface VideoCapabilities {
    int getWidthAlignment();

    int getHeightAlignment();

    Range getSupportedWidths();

    Range getSupportedHeights();

    Range getSupportedWidthsFor(int heightPx);

    Range getSupportedHeightsFor(int widthPx);

    Range getBitrateRange();

    boolean isDimensionSwappable();

    boolean isSizeSupported(int widthPx, int heightPx);
}
