package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

import java.io.File;

/**
 * Profile edit: birthday, nickname and sex, and the avatar image.
 */
public interface UserInfoContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * The result comes back through updateInfoSuccess or updateInfoFail.
         */
        void updateInfo();

        /**
         * Sends the file from getImage.
         */
        void updateImage();
    }


    interface View extends BaseContract.View {

        void updateInfoSuccess(String data);

        void updateInfoFail(String message);

        void updateImageSuccess(String data);

        void updateImageFail(String message);

        String getBirthday();

        String getNickName();

        String getSex();

        /**
         * The avatar as a String, separate from getImage, the File that updateImage sends.
         */
        String getHeadPhoto();

        File getImage();
    }

}
