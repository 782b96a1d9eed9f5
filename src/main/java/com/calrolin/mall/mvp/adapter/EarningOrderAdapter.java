/*
 * Renders one row of coin income or spending history, and opens a spending detail screen for
 * eligible rows. convert first picks the label, the visible fields and the sign of the amount from
 * jbFrom and type. It then sets the order number, time, cash amount, income status and anomaly
 * row, which apply in every case. Several of these later steps overwrite visibility chosen
 * earlier, so the order of the steps decides what the user finally sees.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.EarningBean;
import com.calrolin.mall.mvp.ui.SpendDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EarningOrderAdapter extends BaseQuickAdapter<EarningBean.EarningItem, BaseViewHolder> {

    private int currentPosition;

    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;

    private Context context;

    public EarningOrderAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, EarningBean.EarningItem item) {
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_one = holder.getView(R.id.tv_one);
        TextView tv_two = holder.getView(R.id.tv_two);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_status = holder.getView(R.id.tv_status);//状态
        RelativeLayout main_content = holder.getView(R.id.main_content);
        LinearLayout ll_one = holder.getView(R.id.ll_one);

        // jbFrom "16" is checked before type and overrides it: the row shows its remark as the
        // label and is treated as income.
        if (!TextUtils.isEmpty(item.getJbFrom()) &&  item.getJbFrom().equals("16")) {
            tv_num.setVisibility(View.VISIBLE);
            tv_two.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            tv_one.setText(item.getRemark());
            holder.setText(R.id.tv_unit,"+"+item.getIncomeAmout()+"金币");
        } else {
            // For all other rows the type must be non-null. Types 1, 3, 5 and 6 are income and
            // show "+" with getIncomeAmout; every other type is spending and shows "-" with
            // getChangeAmout.
            if (item.getType().equals("1")) {
                tv_num.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);
                tv_money.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_one.setText(context.getResources().getString(R.string.order_item));
                holder.setText(R.id.tv_unit,"+"+item.getIncomeAmout()+"金币");
            } else if (item.getType().equals("5")) {
                tv_one.setText(context.getResources().getString(R.string.task_end_time));
                tv_num.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);
                tv_money.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                holder.setText(R.id.tv_unit, "+" + item.getIncomeAmout() + "金币");
            } else if (item.getType().equals("3")) {
                tv_one.setText(context.getResources().getString(R.string.order_item));
                tv_num.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);
                tv_money.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                holder.setText(R.id.tv_unit, "+" + item.getIncomeAmout() + "金币");
            } else if (item.getType().equals("6")) {
                tv_one.setText(context.getResources().getString(R.string.order_item));
                tv_num.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);
                tv_money.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                holder.setText(R.id.tv_unit, "+" + item.getIncomeAmout() + "金币");
            } else {
                // Spending rows hide the order number and status by default, and jbTo then picks
                // the label; jbTo "5" shows the order number again. An empty or unlisted jbTo
                // leaves tv_one with whatever text the recycled row already had.
                tv_num.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);
                tv_money.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getJbTo())) {
                    if (item.getJbTo().equals("1")) {
                        tv_one.setText("金币提现 - " + item.getRemark());
                    } else if (item.getJbTo().equals("3")) {
                        tv_one.setText("兑换尊享会员 - " + item.getRemark());
                    } else if (item.getJbTo().equals("4")) {
                        tv_one.setText(item.getRemark());
                    } else if (item.getJbTo().equals("5")) {
                        tv_one.setText("金币抵扣");
                        tv_num.setVisibility(View.VISIBLE);
                        tv_num.setText(item.getOrderSn());
                    } else if (item.getJbTo().equals("6")) {
                        tv_one.setText("金币购买补签卡");
                        tv_num.setVisibility(View.GONE);
                    }
                }
                holder.setText(R.id.tv_unit, "-" + item.getChangeAmout() + "金币");
            }
        }
        // The order number text is set for every row, including rows where tv_num is hidden.
        tv_num.setText(item.getOrderSn());
        holder.setText(R.id.tv_time, item.getCreateTime());
        // Cash visibility is settled here, last, and overrides what the branches above chose for
        // tv_money: a type 5 row with empty cash ends with tv_money hidden even though its branch
        // showed it.
        if (TextUtils.isEmpty(item.getCash())) {
            tv_money.setVisibility(View.GONE);
            tv_money.setText("");
        } else {
            tv_money.setVisibility(View.VISIBLE);
            tv_money.setText(item.getCash() + "元");
        }
        // Statuses 0, 1 and 2 map to the cancelled, not-issued and issued labels. Other values
        // leave the previous text, and the view's visibility still follows the branch above.
        if (!TextUtils.isEmpty(item.getIncomeStatus())) {
            if (item.getIncomeStatus().equals("0")) {
                tv_status.setText("已取消");
            } else if (item.getIncomeStatus().equals("1")) {
                tv_status.setText("未发放");
            } else if (item.getIncomeStatus().equals("2")) {
                tv_status.setText("已发放");
            }
        }
        // Any non-empty anomaly value shows ll_one; its content is not read here.
        if (!TextUtils.isEmpty(item.getAlipayAnomaly())) {
            ll_one.setVisibility(View.VISIBLE);
        } else {
            ll_one.setVisibility(View.GONE);
        }

        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only spending rows of type "2" open details, and not coin deductions (jbTo "5").
                // A null jbTo still opens details.
                if (item.getType().equals("2")) {
                    if (!"5".equals(item.getJbTo())) {
                        Intent intent = new Intent(context, SpendDetailsActivity.class);
                        intent.putExtra("spend_id", item.getId());
                        context.startActivity(intent);
                    }
                }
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
