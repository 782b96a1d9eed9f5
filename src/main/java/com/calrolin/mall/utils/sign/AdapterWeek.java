package com.calrolin.mall.utils.sign;

import android.content.Context;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 签到日历的星期表头 (日 一 二 … 六)
 * Today's weekday is shown in red.
 */
public class AdapterWeek extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    /**
     * 今天是星期几, as Calendar.DAY_OF_WEEK: "1" Sunday … "7" Saturday
     */
    private String week;

    public AdapterWeek(int layoutResId, Context context, String week) {
        super(layoutResId);
        this.context = context;
        // Compared as text against position + 1, so this must be a plain digit such as "3".
        this.week = week;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Holders are reused, so the colour is set in both branches.
        TextView tv_week = helper.getView(R.id.tv_week);
        tv_week.setText(item);
        // The headers are Sunday first, so position + 1 is the Calendar.DAY_OF_WEEK of the column.
        if (String.valueOf(helper.getLayoutPosition() + 1).equals(week)) {
            tv_week.setTextColor(context.getResources().getColor(R.color.color_FF2929));
        } else {
            tv_week.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
    }
}
