/*
 * Shows a list of Platform entries as selectable titles and reports taps back through
 * OnItemSelectListener. The adapter keeps no selection state of its own: an entry is drawn as
 * selected only while its tag is "1". To move the highlight, the listener's owner has to change
 * the tags and refresh the list.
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

public class EarningMuenAdapter extends BaseQuickAdapter<Platform, BaseViewHolder> {

    private int currentPosition;

    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;

    private Context context;

    public EarningMuenAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Platform platform) {

        LinearLayout ll_choose = helper.getView(R.id.ll_choose);
        RelativeLayout main_content = helper.getView(R.id.main_content);
        TextView title = helper.getView(R.id.title);

        title.setText(platform.getTitle());
        // Tag "1" shows the ll_choose marker and the highlight color, and any other tag hides the
        // marker and uses the normal color. The tag must be non-null.
        if (platform.getTag().equals("1")){
            ll_choose.setVisibility(View.VISIBLE);
            title.setTextColor(context.getResources().getColor(R.color.color_FF6900));
        } else {
            ll_choose.setVisibility(View.GONE);
            title.setTextColor(context.getResources().getColor(R.color.color_222222));
        }

        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the tap happens, not when the row is bound, so
                // the index matches the row's current place. The listener is called without a null
                // check and must be registered before any tap.
                mSelectListener.onItemSelect(helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.mSelectListener = itemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
