/*
 * Shows a configurable title/description dialog with cancel and confirm actions, sized to 80% of
 * the screen width and centered. Callers store the texts and the listener through setSomething
 * before the first show(). onCreate then inflates selection_frame, and initView copies the
 * non-empty texts into the views, sizes the window and wires the taps. Cancel dismisses and then
 * notifies the listener. Confirm taps pass through a three-second throttle before doing the same.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.utils.ScreenUtil;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SelectionFrameDialog extends Dialog {

    private CheckBox check_apply_again;

    //title
    private String mTitleString;
    //describe

    private String mDescribeString;

    //cancel/confirm

    private String mCancelString;
    private String mConfirmString;

    private TextView mTitle;
    private TextView mDescribe;
    /**
     * Set only through the constructor. When true, cancel is removed with GONE and confirm takes
     * the shape_corner_bottom background so it stands alone.
     */
    private boolean hideCancleBtn = false;

    private TextView mCancel;
    private TextView mConfirm;
    private OnSelectionFrameClickListener mOnSelectionFrameClickListener;


    public SelectionFrameDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public SelectionFrameDialog(Context context,boolean hideCancleBtn) {
        super(context, R.style.BottomDialog);
        this.hideCancleBtn = hideCancleBtn;
    }

    /**
     * Stores values that initView reads once. Calls made after the dialog has first been created
     * do not update the views. This overload leaves the cancel and confirm strings untouched, so
     * the layout's default labels remain.
     */
    public void setSomething(String title, String describe, OnSelectionFrameClickListener onSelectionFrameClickListener) {
        this.mTitleString = title;
        this.mDescribeString = describe;
        this.mOnSelectionFrameClickListener = onSelectionFrameClickListener;
    }

    /**
     * Same as the shorter overload, but it also stores custom cancel and confirm labels; null or
     * empty labels keep the layout defaults.
     */
    public void setSomething(String title, String describe, String cancel, String confirm, OnSelectionFrameClickListener onSelectionFrameClickListener) {
        this.mTitleString = title;
        this.mDescribeString = describe;
        this.mCancelString = cancel;
        this.mConfirmString = confirm;
        this.mOnSelectionFrameClickListener = onSelectionFrameClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.selection_frame);
        initView();
    }

    private void initView() {
        mTitle = findViewById(R.id.title);
        mDescribe = findViewById(R.id.describe);
        mCancel = findViewById(R.id.cancel);
        mConfirm = findViewById(R.id.confirm);
        check_apply_again = findViewById(R.id.check_apply_again);

        if (!TextUtils.isEmpty(mTitleString)) {
            mTitle.setText(mTitleString);
        }

        if (!TextUtils.isEmpty(mDescribeString)) {
            mDescribe.setText(mDescribeString);
        }

        if (!TextUtils.isEmpty(mCancelString)) {
            mCancel.setText(mCancelString);
        }

        if (!TextUtils.isEmpty(mConfirmString)) {
            mConfirm.setText(mConfirmString);
        }

        // The button choice is made once in initView.
        if(hideCancleBtn){
            mCancel.setVisibility(View.GONE);
            mConfirm.setBackgroundResource(R.drawable.shape_corner_bottom);
        }

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The cast truncates: on a 1080-pixel-wide screen, 1080 × 0.8 = 864.0 gives a width of
        // 864.
        params.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // initEvent runs last, after every view has been found, because it attaches handlers to
        // mCancel and mConfirm.
        initEvent();
    }


    private void initEvent() {

        // dismiss() runs before cancelClick, so the listener's code runs after dismissal has
        // begun.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnSelectionFrameClickListener != null) {
                    mOnSelectionFrameClickListener.cancelClick();
                }
            }
        });
        // throttleFirst lets the first tap through and drops further taps for three seconds. For
        // example, taps at 0 s and 1 s produce a single confirmClick. observeOn keeps dismiss()
        // and the callback on the Android main thread.
        RxView.clicks(mConfirm)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {

                        dismiss();

                        if (mOnSelectionFrameClickListener != null) {
                            mOnSelectionFrameClickListener.confirmClick();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }


    /**
     * cancelClick follows a cancel tap and confirmClick follows a confirm tap that passes the
     * throttle; both are called after dismiss().
     */
    public interface OnSelectionFrameClickListener {
        void cancelClick();

        void confirmClick();
    }

}
