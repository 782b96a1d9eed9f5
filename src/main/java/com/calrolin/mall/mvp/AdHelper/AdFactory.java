package com.calrolin.mall.mvp.AdHelper;

/**
 * Every call returns a new instance, so listeners and loaded ads are never shared between callers.
 */
public class AdFactory implements AdvertiseFactory {
    @Override
    public Advertise getAdvertiseChuan() {
        return new AdChuan();
    }

    @Override
    public Advertise getAdvertiseYou() {
        return new AdYou();
    }

    @Override
    public Advertise getAdvertiseKuai() {
        return new AdKuai();
    }
}
