/*
 * Binds entries of a second category list keyed by a sign string. Each row shows its title and an
 * icon for signs "1" to "5", and a tap opens JdListActivity with the entry's title and eliteId.
 * Taps that ButtonUtils reports as fast repeats do nothing.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.MuenDetailsJdItem;
import com.calrolin.mall.mvp.ui.JdListActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MuenDetailsItemJdAdapter extends BaseQuickAdapter<MuenDetailsJdItem, BaseViewHolder> {
    private Context context;
    private OnItemSelectListener mSelectListener;

    /**
     * 选中回调
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String value);
    }

    public MuenDetailsItemJdAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final MuenDetailsJdItem item) {
        ImageView onMg = helper.getView(R.id.item_img);
        RelativeLayout linearLayout = helper.getView(R.id.main_content);
        helper.setText(R.id.item_title, item.getTitle());

        // Each sign from "1" to "5" has its own icon; other values set no background, and a null
        // sign throws on equals.
        if (item.getSign().equals("1")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_jd_one));
        } else if (item.getSign().equals("2")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_jd_two));
        } else  if(item.getSign().equals("3")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_jd_three));
        }else  if(item.getSign().equals("4")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_jd_four));
        }else  if(item.getSign().equals("5")) {
            onMg.setBackground(context.getResources().getDrawable(R.mipmap.icon_jd_five));
        }


        // Rebuilt on each bind, so a recycled row opens the entry it now shows, through the final
        // item parameter.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {

                } else {
                    Intent intent = new Intent(context, JdListActivity.class);
                    // JdListActivity receives only the title and eliteId; sign chooses the icon
                    // and is not passed on.
                    intent.putExtra("title_name",item.getTitle());
                    intent.putExtra("eliteId",item.getEliteId());
                    context.startActivity(intent);
                }
            }
        });
    }

}
