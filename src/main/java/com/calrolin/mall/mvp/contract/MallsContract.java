/*
 * getMalls answers with a MallBean and getMallGoods with a GoodsInfoBean, each with its own fail
 * callback; the view exposes current and size as strings, unlike GoodsContract, which uses
 * Integers.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.GoodsInfoBean;
import com.calrolin.mall.bean.MallBean;

public interface MallsContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getMalls();

        void getMallGoods();
    }


    interface View extends BaseContract.View {
        String getCurrent();
        String getSize();

        void getMallsSuccess(MallBean data);

        void getMallsFail(String message);

        void getMallGoodsSuccess(GoodsInfoBean data);

        void getMallGoodsFail(String message);
    }

}
