/*
 * Twelve no-argument presenter loaders each feed one success and fail pair on the view; most
 * success callbacks take a list of beans, while getActiveMainSuccess takes a single
 * ActiveMainBean. The view declares no getters, so nothing in this contract passes input into
 * these loads.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.ActionBean;
import com.calrolin.mall.bean.ActiveMainBean;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.CategoryBean;
import com.calrolin.mall.bean.CategorysBean;
import com.calrolin.mall.bean.GoodProductBean;
import com.calrolin.mall.bean.GrandBean;
import com.calrolin.mall.bean.ProductTypeBean;
import com.calrolin.mall.bean.SelfBean;
import com.calrolin.mall.bean.TbBean;

import java.util.List;

public interface HomeContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getChannel();

        void getSelfProduct();

        void getGoodProduct();

        void getGoodProductTb();

        void getKillProduct();

        void getKillProductTb();

        void getAction();

        void getCategory();

        void getActiveMain();

        void getAds();

        void getProductType();

        void getGrand();
    }


    interface View extends BaseContract.View {

         void getChannelSuccess(List<CategorysBean> data);

         void getChannelFail(String messsage);

         void getActiveMainSuccess(ActiveMainBean data);

         void getActiveMainFail(String messsage);

         void getGoodProductSuccess(List<GoodProductBean> data);

         void getGoodProductFail(String messsage);

         void getGoodProductTbSuccess(List<TbBean> data);

         void getGoodProductTbFail(String messsage);

         /**
          * These callbacks match getSelfProduct even though their names say Good rather than
          * Product.
          */
         void getSelfGoodSuccess(List<SelfBean> data);

         void getSelfGoodFail(String messsage);

         /**
          * getGoodProduct and getKillProduct both deliver GoodProductBean lists, and their Tb
          * variants both deliver TbBean lists, so the callback name, not the payload type, tells
          * which load finished.
          */
         void getKillProductSuccess(List<GoodProductBean> data);

         void getKillProductFail(String messsage);

         void getKillProductTbSuccess(List<TbBean> data);

         void getKillProductTbFail(String messsage);

         void getActionSuccess(List<ActionBean> data);

         /**
          * The action, category and ads fail callbacks carry an extra t in their names;
          * implementing classes must match these spellings exactly.
          */
         void getActiontFail(String messsage);
         void getCategorySuccess(List<CategoryBean> data);

         void getCategorytFail(String messsage);

         void getAdsSuccess(List<AdBean> data);

         void getAdstFail(String messsage);

         void getProductTypeSuccess(List<ProductTypeBean> data);

         void getProductTypeFail(String messsage);

         void getGrandSuccess(List<GrandBean> data);

         void getGrandFail(String messsage);

    }

}
