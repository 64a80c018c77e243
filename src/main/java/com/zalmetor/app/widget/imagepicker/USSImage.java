/*
 * A plain Serializable holder that pairs two file paths for one picture, so the pair can go into
 * an Intent or Bundle as a single extra; each path stays null until it is set.
 */
package com.zalmetor.app.widget.imagepicker;

import java.io.Serializable;

/**
 * One picked picture: the file as picked and its compressed copy.
 */
public class USSImage implements Serializable {
    private String originalPath;
    private String compressPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
