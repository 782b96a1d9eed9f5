/*
 * Shows one Platform title per row with a selection marker and passes the tapped row's position to
 * OnItemSelectListener. The ll_choose marker is visible only for items whose getTag() equals "1".
 * Both visibility branches run on every bind, so a recycled row drops a marker left over from a
 * previous item.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.Platform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderPlatformAdapter extends BaseQuickAdapter<Platform, BaseViewHolder> {

    private Context context;
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;

    /**
     * Called with the row's layout position rather than any field of the Platform.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int id);
    }
    public void setOnItemSelectListener(OnItemSelectListener mListener) {
        this.mSelectListener = mListener;
    }

    public OrderPlatformAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Platform platform) {
        LinearLayout ll_choose = helper.getView(R.id.ll_choose);
        RelativeLayout main_content = helper.getView(R.id.main_content);
        TextView title = helper.getView(R.id.title);

        title.setText(platform.getTitle());
        if (platform.getTag().equals("1")){
            ll_choose.setVisibility(View.VISIBLE);
        }else {
            ll_choose.setVisibility(View.GONE);
        }
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener unconditionally, so setOnItemSelectListener must run before
                // the first tap.
                mSelectListener.onItemSelect(helper.getLayoutPosition());
            }
        });
    }

}
