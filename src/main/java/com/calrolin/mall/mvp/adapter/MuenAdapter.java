/*
 * Binds category tabs: each row shows the category title, and its underline view shows only while
 * the item's isChoose flag is true.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.CategorysBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MuenAdapter extends BaseQuickAdapter<CategorysBean, BaseViewHolder> {
    private Context context;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;

    public MuenAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }

    /**
     * 选中回调
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String value);
    }


    @Override
    protected void convert(BaseViewHolder helper, CategorysBean item) {
        TextView line = helper.getView(R.id.tv_line);
        helper.setText(R.id.tv_name, item.getTitle());
        // isChoose is read only when a row binds, so moving the underline to another tab means
        // updating the flags and rebinding the rows affected.
        if (item.isChoose) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }

}
