/*
 * Shows a non-cancellable dialog that lists the given FillCheckCardBean items in a vertical
 * RecyclerView through FillCardAdapter. The list passed to the constructor is the one handed to
 * the adapter in initView, and only ll_close dismisses the dialog.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.FillCheckCardBean;
import com.calrolin.mall.mvp.adapter.FillCardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义dialog
 */

public class FillCheckCardDialog extends Dialog {
    private TextView tv_one;
    private Context context;

    private LinearLayout ll_close;

    private RecyclerView recyclerview_card;

    private FillCardAdapter fillCardAdapter;

    /**
     * The empty default is replaced by the constructor's list. That list is held by reference, so
     * changes the caller makes before onCreate runs show up in the rows.
     */
    private List<FillCheckCardBean> FillCheckCardBeanList = new ArrayList<>();

    public FillCheckCardDialog(@NonNull Context context, List<FillCheckCardBean> fillCheckCardBeanList) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.FillCheckCardBeanList = fillCheckCardBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fill_check_card);
        setCanceledOnTouchOutside(false); // 点击外部不取消
        initView();
        initEvent();
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        ll_close = findViewById(R.id.ll_close);
        tv_one = findViewById(R.id.tv_one);
        recyclerview_card = findViewById(R.id.recyclerview_card);

        // A layout manager must be set for the RecyclerView to lay out any rows. This one is
        // vertical and not reversed.
        recyclerview_card.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        fillCardAdapter = new FillCardAdapter(R.layout.item_fill_card, context);
        recyclerview_card.setAdapter(fillCardAdapter);

        // Called last, after the adapter is attached, so the rows come from the list supplied at
        // construction.
        fillCardAdapter.setNewData(FillCheckCardBeanList);
    }
}
