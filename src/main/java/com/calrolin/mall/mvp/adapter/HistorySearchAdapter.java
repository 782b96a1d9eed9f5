/*
 * Lists past search strings as tappable rows and forwards the tapped row's text to the
 * OnItemListener registered through setOnItemListener.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistorySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;
    private TextView product_ticket;
    private int currentPosition;
    private OnItemListener mListener;

    public HistorySearchAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }

    public void setOnItemListener(OnItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView titleTv = helper.getView(R.id.title);
        helper.setText(R.id.title, item);
        // The listener is set per bind and captures this row's string. mListener must be
        // registered before any row is tapped, because it is called without a check.
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemHistorySelect(item);
            }
        });
    }


    /**
     * Receives the exact text of the tapped history row.
     */
    public interface OnItemListener {
        void onItemHistorySelect(String title);
    }
}
