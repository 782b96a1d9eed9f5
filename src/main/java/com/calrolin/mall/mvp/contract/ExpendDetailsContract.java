/*
 * getSpendDetail answers with a SpendDetailBean or a failure message, and the view provides the
 * spend id as a string.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.SpendDetailBean;

public interface ExpendDetailsContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getSpendDetail();
    }


    interface View extends BaseContract.View {

        String getSpendId();

        void getSpendDetailSuccess(SpendDetailBean data);

        void getSpendDetailFail(String message);
    }

}
