package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseActivity;
import com.bumptech.glide.Glide;

/**
 * The image ad the sign-in screen opens instead of a reward video; "image_str" is the image
 * address.
 */
public class ShowImageActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.img_show)
    ImageView img_show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_image;
    }

    /**
     * The image address comes only from the intent. Nothing is fetched, which is why initData
     * stays empty.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        String image_str = getIntent().getStringExtra("image_str");
        // Nothing is stored under this key yet, so the extra can be empty; the page then stays
        // blank.
        if (!TextUtils.isEmpty(image_str)) {
            // Glide ties the load to this activity, so it stops when the screen is destroyed.
            Glide.with(this).load(image_str).into(img_show);
        }
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
