// Stand-in for the unserved TakePhoto library: crop settings. No platform intent crops, so the
// picked picture is returned whole.
package org.devio.takephoto.model;

public class CropOptions {
    private CropOptions() {
    }

    public static class Builder {
        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
