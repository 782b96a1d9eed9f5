/*
 * Shows a notice whose text comes from a string resource, with two tappable ranges that open
 * in-app web pages and two buttons. initView appends the resource text to the style builder and
 * marks two fixed character ranges with ClickableSpans. Each span starts WeboldActivity with a
 * page address built on AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW and a page title. The cancel
 * button dismisses the dialog, and the sure button hands off to the registered listener. All view
 * wiring happens in initView.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.ui.WeboldActivity;

public class LoginDialog extends Dialog {

    private String bean;

    private TextView tv_two;

    /**
     * Holds the resource text plus both clickable spans, and becomes the text of tv_three.
     */
    final SpannableStringBuilder style = new SpannableStringBuilder();

    /**
     * intent and img_url are overwritten on each span tap. context is kept for resource lookups
     * and for startActivity.
     */
    private Intent intent;
    private String img_url;
    private Context context;

    public LoginDialog(Context context, String bean) {
        super(context, R.style.CustomDialog1);
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_show);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        TextView tv_three = findViewById(R.id.tv_three);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_sure = findViewById(R.id.tv_sure);


        style.append(context.getResources().getString(R.string.login_xianshi));


        // Passes the page address and the title as extras under the keys "img_url" and
        // "title_name". Any change to these keys must match whatever reads them.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                intent = new Intent(context, WeboldActivity.class);
                img_url = AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW+"/#/privacy";
                intent.putExtra("img_url", img_url);
                intent.putExtra("title_name","隐私政策");
                context.startActivity(intent);

            }

            // Because super is not called, only the link color is applied, and the default
            // ClickableSpan underline is not drawn.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.color_84A4FF));
            }
        };

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                img_url = AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW+"/#/userPact";

                intent = new Intent(context, WeboldActivity.class);
                intent.putExtra("img_url", img_url);
                intent.putExtra("title_name","用户服务协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.color_84A4FF));
            }
        };

        // Both ranges are fixed character offsets into the login_xianshi text, with exclusive
        // ends: span covers characters 59–68 and span1 covers 70–81. Editing or translating that
        // resource requires updating these numbers. If the text is shorter than 82 characters,
        // setSpan throws IndexOutOfBoundsException.
        style.setSpan(span,59,69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(span1,70,82,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the spans render but taps never reach their onClick.
        tv_three.setMovementMethod(LinkMovementMethod.getInstance());

        tv_three.setText(style);



        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The sure button calls the listener directly and does not dismiss; closing is left to the
        // listener.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBottomListener.onContinueClick();
            }
        });

    }

    public interface OnClickBottomListener {
        void onContinueClick();
    }

    public LoginDialog.OnClickBottomListener onClickBottomListener;


    /**
     * Returns this so the listener can be chained onto the constructor.
     */
    public LoginDialog setOnClickBottomListener(LoginDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    private void initEvent() {

    }
}
