package com.calrolin.mall.bean;

import java.util.List;

/**
 * One page of PDD channel goods (pdd/main/channelGoodsList/1). The values go into Intent extras
 * read with getStringExtra, so they are Strings.
 */
public class GoodsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only the four ids are kept; other keys of each item have no field here.
     */
    public static class ListBean {
        /**
         * A String here, while GoodProductBean uses an int.
         */
        private String platform;
        private String goodsId;
        private String goodsSign;
        private String searchId;

        public String getPlatform() {
            return platform;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsSign() {
            return goodsSign;
        }

        public String getSearchId() {
            return searchId;
        }
    }
}
