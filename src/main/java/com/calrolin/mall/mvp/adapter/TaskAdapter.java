/*
 * Shows each TaskBean.AwardSet as a reward icon for an activity value. The icon's image shows
 * whether the user's total activity reaches that value and whether the reward has been claimed.
 * Taps are reported with the row position and the threshold. A reward that is reachable but not
 * yet claimed also gets the shake from shakeAnimation.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.TaskBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskAdapter extends BaseQuickAdapter<TaskBean.AwardSet, BaseViewHolder> {

    private int currentPosition;
    private OnItemSelectListener mSelectListener;
    private Context context;
    public TaskAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }


    public void setOnItemSelectListener(OnItemSelectListener rechargeListener) {
        mSelectListener = rechargeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.AwardSet item) {

        ImageView rewardOne=helper.getView(R.id.reward_one);
        helper.setText(R.id.tv_num,item.getActiveValue());


        // Both values must be integer strings, or parseInt throws. For example, a threshold of 60
        // against a total of 40 is not yet reached and gets reward_receive_no, while a total of 80
        // passes on to the claimed check.
        if (Integer.parseInt(item.getActiveValue())>Integer.parseInt(item.getAll_activeValue())){
            rewardOne.setBackground(context.getResources().getDrawable(R.drawable.reward_receive_no));
        }else {
            if (item.isReceive()){
                rewardOne.setBackground(context.getResources().getDrawable(R.drawable.reward_receive));
            }else {
                rewardOne.setBackground(context.getResources().getDrawable(R.drawable.active_value_no));
                // setAnimation attaches the shake to the view instead of starting it through
                // startAnimation.
                rewardOne.setAnimation(shakeAnimation(10));
            }
        }

        rewardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition=helper.getLayoutPosition();
                // The adapter reports taps in every state and does not filter by reached or
                // claimed. The listener must be set before the first tap.
                mSelectListener.onItemSelect(currentPosition,item.getActiveValue());
            }
        });
    }

    /**
     * Builds a small vertical jitter: y swings between -2 and 2 pixels while x stays at 1. The
     * CycleInterpolator repeats that swing counts times within the 2000 ms duration, so 10 counts
     * gives one swing every 200 ms.
     */
    public Animation shakeAnimation(int counts) {
        //图片抖动动画效果
        //参数1~4 分别对应x1,x2,y1,y2
        Animation translateAnimation = new TranslateAnimation(1, 1, -2, 2);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(2000);
        return translateAnimation;
    }
    public interface OnItemSelectListener {
        void onItemSelect(int position, String activeValue);
    }
}
