/*
 * Shows an SMS code input for the phone number passed in the intent. When the field reports
 * exactly four characters, it opens SetPassWordActivity, passing the phone number as "user_name"
 * and the typed text as "code". The presenter is created through BaseMvpActivity, but this class
 * never calls it.
 */
package com.calrolin.mall.mvp.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.mvp.contract.VerifyCodeContract;
import com.calrolin.mall.mvp.presenter.VerifyCodePresenter;
import com.calrolin.mall.utils.RoundRectInputEditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VerifyCodeActivity extends BaseMvpActivity<VerifyCodePresenter> implements
        VerifyCodeContract.View {
    @BindView(R.id.edt_code)
    RoundRectInputEditText edtCode;

    /**
     * Read from the "phone" extra and passed on unchanged to the next screen.
     */
    private String phone;
    private String code;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_code;
    }

    @Override
    protected VerifyCodePresenter createPresenter() {
        return new VerifyCodePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initActionBar();
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        initEvent();
    }

    private void initActionBar() {
        findViewById(R.id.mergerStatus).setBackgroundColor(Color.parseColor("#00000000"));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        // Swaps in the white back icon; the click listener set below has an empty body.
        ivTitleLeft.setImageResource(R.drawable.ic_back_white);
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initEvent(){
        // RoundRectInputEditText takes an RxJava Observer, and each text value it emits arrives in
        // onNext.
        edtCode.setTextWatcher(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // Only a length of exactly 4 navigates; each later return to four characters
                // starts another SetPassWordActivity.
                if (charSequence!=null && charSequence.length() == 4){
                    Intent intent = new Intent(VerifyCodeActivity.this, SetPassWordActivity.class);
                    // The key "user_name" is the one SetPassWordActivity reads for its phone
                    // field.
                    intent.putExtra("user_name",phone);
                    intent.putExtra("code",charSequence.toString());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
