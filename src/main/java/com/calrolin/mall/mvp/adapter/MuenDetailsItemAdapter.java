/*
 * Binds category entries. Each row shows the entry's name and an icon picked by its type, and a
 * tap opens DetailsSpeciesActivity for that entry. Taps that ButtonUtils reports as fast repeats
 * are dropped.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.MuenDetailsItem;
import com.calrolin.mall.mvp.ui.DetailsSpeciesActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MuenDetailsItemAdapter extends BaseQuickAdapter<MuenDetailsItem, BaseViewHolder> {
    private Context context;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;

    /**
     * 选中回调
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String value);
    }

    public MuenDetailsItemAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }


    private String jump_str;

    @Override
    protected void convert(BaseViewHolder helper, final MuenDetailsItem item) {
        ImageView onMg = helper.getView(R.id.item_img);
        RelativeLayout linearLayout = helper.getView(R.id.main_content);
        helper.setText(R.id.item_title, item.getName());

        // Types "1" through "5" each map to their own icon; any other type sets no background
        // here, and a null type throws on equals.
        if (item.getType().equals("1")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_details_one));
        } else if (item.getType().equals("2")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_details_two));
        } else if (item.getType().equals("3")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_details_three));
        } else if (item.getType().equals("4")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_details_four));
        } else if (item.getType().equals("5")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_details_five));
        }

        // Set on every bind, so a recycled row opens the entry it currently shows, through the
        // final item parameter.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {

                } else {
                    // The mid value goes under the key "materiald", and type is passed on as the
                    // same string that picked the icon.
                    Intent intent = new Intent(context, DetailsSpeciesActivity.class);
                    intent.putExtra("title_name", item.getName());
                    intent.putExtra("materiald", item.getMid());
                    intent.putExtra("type", item.getType());
                    context.startActivity(intent);
                }
            }
        });
    }

}
