package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseActivity;

/**
 * 消息通知, opened from the "my" tab. The app has no request that lists notices, so the page shows
 * its empty state.
 */
public class ShowMessageActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_message;
    }

    /**
     * Only the back button is wired. The empty-state view comes straight from the layout.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Nothing to load, because no notice request exists.
     */
    @Override
    protected void initData() {

    }
}
