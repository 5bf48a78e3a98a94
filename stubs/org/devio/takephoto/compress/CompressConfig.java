// Stand-in for TakePhoto (org.devio.takephoto.compress): how a picture is compressed: at most
// maxPixel on its longer side and at most maxSize bytes.
package org.devio.takephoto.compress;

/**
 * Holds a byte limit and a longer-side pixel limit (defaults 100 KB and 1200); Builder sets them
 * on one instance.
 */
public class CompressConfig {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }

    public int getMaxSize() {
        return maxSize;
    }

    public CompressConfig setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public CompressConfig setMaxPixel(int maxPixel) {
        this.maxPixel = maxPixel;
        return this;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.setMaxSize(maxSize);
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.setMaxPixel(maxPixel);
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
