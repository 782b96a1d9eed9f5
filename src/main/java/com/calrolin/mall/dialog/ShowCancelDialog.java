/*
 * Shows a single string in gold_num, with one button that closes the dialog. The constructor
 * stores the string. onCreate inflates dialog_task_gold, disables outside-tap dismissal, sets the
 * text in initView and then wires tv_commit in initEvent. initView must run before initEvent
 * because tv_commit is assigned there.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;

public class ShowCancelDialog extends Dialog {

    private String bean;

    private TextView cancel, submit;

    private TextView gold_num,tv_commit;

    /**
     * bean is shown verbatim; no empty check is made.
     */
    public ShowCancelDialog(Context context, String bean) {
        super(context, R.style.CustomDialog);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_gold);
        setCanceledOnTouchOutside(false);
        initView();

        initEvent();
    }

    private void initEvent() {
        // Closing is the button's only action.
        tv_commit.setOnClickListener(new View.OnClickListener() {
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

        tv_commit = findViewById(R.id.tv_commit);
        gold_num = findViewById(R.id.gold_num);

        // Unlike the other dialogs in this package, no isEmpty guard is used here, so a null bean
        // shows empty text because TextView treats null as "".
        gold_num.setText(bean);

    }


    /**
     * 任务金币点击接口回调
     */
    public interface OnClickBottomListener {
        void onContinueClick();
    }

    public OnClickBottomListener onClickBottomListener;


    /**
     * Returns this for chaining.
     */
    public ShowCancelDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


}
