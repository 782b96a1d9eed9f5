/*
 * Supplies one Advertise per ad source, without fixing the classes behind them.
 */
package com.calrolin.mall.mvp.AdHelper;

public interface AdvertiseFactory {

    Advertise getAdvertiseChuan();

    Advertise getAdvertiseYou();

    Advertise getAdvertiseKuai();
}
