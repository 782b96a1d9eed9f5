/*
 * Saves profile changes in two separate requests: one carries birthday, gender and nickname in an
 * UpdateUserInfo body, the other carries the view's image in an ImageBean. Each builds its body
 * from view getters at call time and reports through its own success and failure callbacks, so a
 * profile edit and an image change are sent independently of each other.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.ImageBean;
import com.calrolin.mall.bean.UpdateUserInfo;
import com.calrolin.mall.mvp.contract.UserInfoContract;
import com.calrolin.mall.utils.RxUtils;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    @Override
    public void updateInfo() {
        UpdateUserInfo userInfo = new UpdateUserInfo();
        userInfo.setBirthday(mView.getBirthday());
        // The view's getSex value fills the gender field; the names differ, but the value passes
        // through unchanged.
        userInfo.setGender(mView.getSex());
        userInfo.setNickName(mView.getNickName());
        getApiService().updateInfo(userInfo).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        mView.updateInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        mView.updateInfoFail(response.getMsg());
                    }
                });
    }

    @Override
    public void updateImage() {
        ImageBean bean = new ImageBean();
        // getImage's value is stored in the Base64Url field as is; no encoding or conversion is
        // done here.
        bean.setBase64Url(mView.getImage());
        // This request goes through getApiService1() where updateInfo uses getApiService(), so
        // switching the accessor changes which service the upload is sent through.
        getApiService1().updateImage(bean).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        mView.updateImageSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        mView.updateImageFail(response.getMsg());
                    }
                });
    }
}
