/*
 * Lists popular search strings as tappable rows and passes a tapped title to the
 * OnItemSelectListener set through setOnItemSelectListener.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;
    private TextView product_ticket;
    private int currentPosition;
    private OnItemSelectListener mSelectListener;

    public HotSearchAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }

    public void setOnItemSelectListener(OnItemSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView titleTv = helper.getView(R.id.title);
        helper.setText(R.id.title, item);
        // A fresh listener on each bind captures this row's string, so recycled rows report their
        // current text. The select listener must be set before any tap, because it is called
        // unchecked.
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectListener.onItemSelect(item);
            }
        });
    }

    /**
     * Its single method receives only the title, not the row position.
     */
    public interface OnItemSelectListener {
        void onItemSelect(String title);
    }
}
