package com.calrolin.mall.bean;

/**
 * PDD activity tag (pdd/goods/commonopt). isChoose is local UI state.
 */
public class GoodsTagBean {
    /**
     * Integer, so a missing optId is null, not 0.
     */
    private Integer optId;
    private String optName;
    public boolean isChoose;//是否选中

    public Integer getOptId() {
        return optId;
    }

    public String getOptName() {
        return optName;
    }
}
