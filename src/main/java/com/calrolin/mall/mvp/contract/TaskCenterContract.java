package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.GoodsBean;
import com.calrolin.mall.bean.TaskBean;

/**
 * Task center: today's tasks, gold and integral rewards, and a paged goods list. Every failure
 * passes the code as well.
 */
public interface TaskCenterContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * Spelled getTaskDate; the result comes through getTaskSuccess as a TaskBean.
         */
        void getTaskDate();

        /**
         * Reads the score through getScore.
         */
        void getGoldTask();

        /**
         * Reads the task type through getType.
         */
        void getIntegralTask();

        /**
         * Reads getCurrent and getSize.
         */
        void getGoods();
    }


    interface View extends BaseContract.View {

        void getTaskSuccess(TaskBean data);

        void getTaskFail(String message, int code);

        /**
         * The gold and integral rewards both return a String.
         */
        void getGoldSuccess(String data);

        void getGoldFail(String message, int code);

        /**
         * Spelled geGoodsSuccess, without the "t"; the fail callback is getGoodsFail.
         */
        void geGoodsSuccess(GoodsBean data);

        void getGoodsFail(String message, int code);

        void getIntegralSuccess(String data);

        void getIntegralFail(String message, int code);

        /**
         * The score is read as a String, like the other inputs.
         */
        String getScore();

        /**
         * The page number and the page size are both Strings.
         */
        String getCurrent();

        String getSize();

        String getType();
    }

}
