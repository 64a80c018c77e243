package com.zalmetor.app.common;

/**
 * Cache handle that Main4Activity declares; it calls nothing on it.
 */
public class ACache {
}
