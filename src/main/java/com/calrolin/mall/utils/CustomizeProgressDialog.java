/*
 * A dialog fragment that shows a centered progress dialog with an optional message. The message
 * travels in the fragment arguments under MSG_KEY. onCreate reads it, and onCreateView then shows
 * or hides the text view depending on whether it is empty. onCreateDialog builds an untitled
 * window with a transparent background, two thirds of the screen width and content height. A
 * cancel is passed through the inner CancelListener to an outside listener that is held only
 * weakly.
 */
package com.calrolin.mall.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.fragment.LeakDialogFragment;

import java.lang.ref.WeakReference;

public class CustomizeProgressDialog extends LeakDialogFragment {

    public static final String MSG_KEY = "CustomizeProgressDialog_Msg";
    private String message;
    public static final String TAG = "CustomizeProgressDialog";
    CancelListener onCancelListener;
    private TextView mCpTv;
    /**
     * Held weakly, so the caller must keep its own strong reference to the listener. If it is
     * collected, cancels are silently ignored.
     */
    private WeakReference<OnCancelListener> cancelListenerRef;


    /**
     * The bundle must carry the text under MSG_KEY for a message to appear, otherwise the text
     * view is hidden.
     */
    public static CustomizeProgressDialog newInstance(Bundle args) {

        CustomizeProgressDialog customizeProgressDialog = new CustomizeProgressDialog();
        customizeProgressDialog.setArguments(args);
        return customizeProgressDialog;
    }

    public static CustomizeProgressDialog newInstance(String msg) {
        CustomizeProgressDialog customizeProgressDialog = new CustomizeProgressDialog();
        Bundle args = new Bundle();
        args.putString(MSG_KEY, msg);
        customizeProgressDialog.setArguments(args);
        return customizeProgressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString(MSG_KEY);
        }

        // Created here so that it exists before the dialog can be shown and cancelled.
        onCancelListener = new CancelListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.a_dialog_custimize_progress_dialog, null);
        mCpTv = (TextView) rootView.findViewById(R.id.cp_tv);
        if (!TextUtils.isEmpty(message)) {
            mCpTv.setText(message);
            mCpTv.setVisibility(View.VISIBLE);
        } else {
            mCpTv.setVisibility(View.GONE);
        }
        return rootView;
    }


    /**
     * 创建对话框对象
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDialog = new Dialog(getActivity(), R.style.Browser_Dialog);

        // Must come before any content is set on the dialog, because window features cannot be
        // requested afterwards.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        Window window = mDialog.getWindow();
        // Color 0 is fully transparent, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        LayoutParams param = window.getAttributes();

        // Integer division happens before multiplying: a width of 1080 gives 720, and 1000 gives
        // 333 * 2 = 666.
        int width = ScreenUtil.getScreenWidth(getContext()) / 3 * 2;

        param.width = width;// 宽度为屏幕宽度的2/3
        param.height = LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.dialogAnim);
        window.setAttributes(param);
        // Applies the changed parameters to the dialog's window straight away.
        mDialog.onWindowAttributesChanged(param);
        return mDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The fragment's cancel is forwarded to the forwarding listener, which looks up the weak
        // reference.
        onCancelListener.onCancel(dialog);
    }

    public void setCancelListener(OnCancelListener cl) {
        // Each call replaces the previous listener, and it may be set before or after the dialog
        // is shown.
        cancelListenerRef = new WeakReference<>(cl);
    }

    private class CancelListener implements OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (cancelListenerRef != null) {
                OnCancelListener onCancelListener = cancelListenerRef.get();
                if (onCancelListener != null) {
                    // Receives the same DialogInterface that was cancelled.
                    onCancelListener.onCancel(dialog);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
