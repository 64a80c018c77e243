// Stand-in for the unserved TakePhoto library: compression to at most a given number of bytes.
package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

public class CompressConfig {
    private final int maxSize;

    private CompressConfig(int maxSize) {
        this.maxSize = maxSize;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options.getMaxSize());
    }

    public int getMaxSize() {
        return maxSize;
    }

    /** The original is always kept beside the compressed copy. */
    public void enableReserveRaw(boolean reserveRaw) {
    }
}
