package com.calrolin.mall.utils.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrolin.mall.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 签到日历
 * The days of the current month under Sunday-first weekday headers, with blank cells before the
 * 1st. A day in the signed list shows "已签", today (the server's day) "今天", and an earlier day
 * that was missed "补签". Tapping a day that is not signed passes its number ("1".."31") to
 * OnClickBottomListener.onItemDateClick; the activity decides whether it can be re-signed.
 */
public class AdapterDate extends BaseAdapter {

    private Context context;
    /**
     * Cell contents: 0 for a blank cell before the 1st, else the day of the month.
     */
    private List<Integer> days = new ArrayList<>();
    /**
     * 已签到的日期, day-of-month numbers as strings ("1".."31")
     */
    private List<String> signDateList = new ArrayList<>();
    /**
     * 今天是第几天 (day of the month), null until the server data arrives
     */
    private Integer day;
    private OnClickBottomListener onClickBottomListener;

    /**
     * The grid is built once for the device's current month, so a new month needs a new adapter.
     */
    public AdapterDate(Context context) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        // Moving to the 1st before reading DAY_OF_WEEK gives the weekday the month starts on. A
        // month starting on Wednesday (4) gets three blank cells.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on Sunday has no blank cell.
        int blank = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < blank; i++) {
            days.add(0);
        }
        // Gives 28 to 31 for the month, with a leap February included.
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= monthDays; i++) {
            days.add(i);
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    /**
     * @param signDateList 已签到的日期 (may be null: nothing signed)
     * @param day          今天是第几天
     */
    public void setNewData(List<String> signDateList, Integer day) {
        // A null list is replaced so that contains() in getView never meets null.
        this.signDateList = signDateList == null ? new ArrayList<String>() : signDateList;
        // Nothing is redrawn here; the caller has to call notifyDataSetChanged afterwards.
        this.day = day;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_date, parent, false);
            holder = new ViewHolder();
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_sign_state = convertView.findViewById(R.id.tv_sign_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the click listener below captures this cell's day.
        final int date = days.get(position);
        // Recycled cells are reset in every branch.
        if (date == 0) {
            holder.tv_date.setText("");
            holder.tv_sign_state.setText("");
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
            return convertView;
        }
        holder.tv_date.setText(String.valueOf(date));
        // Days are matched as text, so the list must hold "5", not "05".
        if (signDateList.contains(String.valueOf(date))) {
            holder.tv_date.setTextColor(context.getResources().getColor(R.color.color_FF2929));
            holder.tv_sign_state.setText("已签");
            holder.tv_sign_state.setTextColor(context.getResources().getColor(R.color.color_FF2929));
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
            return convertView;
        }
        // Recycled cells may still be red from a signed day, so the colour is set again on every
        // bind.
        holder.tv_date.setTextColor(context.getResources().getColor(R.color.color_333333));
        // day is an Integer and date == day unboxes it, so the null check has to come first.
        if (day != null && date == day) {
            holder.tv_sign_state.setText("今天");
            holder.tv_sign_state.setTextColor(context.getResources().getColor(R.color.color_FF2929));
        } else if (day != null && date < day) {
            holder.tv_sign_state.setText("补签");
            holder.tv_sign_state.setTextColor(context.getResources().getColor(R.color.color_027AFF));
        } else {
            // Later days, and every day while day is null, show no state but stay clickable.
            holder.tv_sign_state.setText("");
        }
        // A new listener on every bind, so a recycled cell reports the day it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onItemDateClick(String.valueOf(date));
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tv_date;
        TextView tv_sign_state;
    }

    /**
     * 日期点击监听
     */
    public interface OnClickBottomListener {
        void onItemDateClick(String renewalDate);
    }
}
