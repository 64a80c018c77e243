// Stand-in for the unserved TakePhoto library: picker settings; the platform gallery is always used.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    private TakePhotoOptions() {
    }

    public static class Builder {
        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
