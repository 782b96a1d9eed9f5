/*
 * Turns an EditText into a six-digit PIN field: init limits input to six digits and hides the
 * platform's own drawing, onDraw paints a rounded box split into six cells with one dot per typed
 * character, and onTextChanged redraws and hands the text to PasswordFullListener when it reaches
 * six characters. onSelectionChanged keeps the caret at the end, so digits are entered and deleted
 * in order. All three constructors finish by calling init.
 */
package com.calrolin.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六位支付密码输入框
 * Draws six boxes and a dot for each digit typed; once the sixth digit is in, the listener gets
 * the whole password.
 */
public class PasswordEditText extends EditText {

    /**
     * 密码位数
     */
    private static final int PASSWORD_NUMBER = 6;

    /**
     * Its stroke width, one dp, also sets how far onDraw insets the outer box.
     */
    private Paint borderPaint;
    private Paint dotPaint;
    /**
     * Reused by each onDraw call.
     */
    private RectF borderRect = new RectF();
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // One dp in pixels; at density 3 the stroke is 3 px wide.
        float density = getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));

        // The boxes are drawn in onDraw, so the platform background, text and cursor are hidden.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        // A number class with the password variation gives a digit keyboard and masked text.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Longer input is cut to six characters, so a full field holds exactly six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_NUMBER)});
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        this.passwordFullListener = passwordFullListener;
    }

    /**
     * 清空已输入的密码
     */
    public void deletePassword() {
        // The empty text goes through onTextChanged, which redraws with no dots and does not call
        // the listener, because the length is 0.
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redraw so the number of dots follows the new length.
        invalidate();
        // The listener is still null while the super constructor sets the initial text.
        if (passwordFullListener != null && text != null && text.length() == PASSWORD_NUMBER) {
            passwordFullListener.passwordFull(text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are only added or removed at the end. borderPaint is still null while the super
        // constructor runs.
        if (borderPaint != null && getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // setSelection calls back here with both ends at the text's end, so the check stops
            // any repeat.
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the outer border inside the view instead of clipped
        // at its edges.
        float half = borderPaint.getStrokeWidth() / 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Example: 300 px of content width gives 50 px cells, so the separators fall at 50, 100,
        // 150, 200 and 250.
        float cellWidth = width / PASSWORD_NUMBER;
        // Corner radius of 4 dp.
        float radius = getResources().getDisplayMetrics().density * 4;

        borderRect.set(left + half, top + half, left + width - half, top + height - half);
        canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
        // Five inner separators; the outer edges come from the rounded box.
        for (int i = 1; i < PASSWORD_NUMBER; i++) {
            float x = left + cellWidth * i;
            canvas.drawLine(x, top, x, top + height, borderPaint);
        }

        int length = getText() == null ? 0 : getText().length();
        // Example: 50 px cells and 40 px height give a 5 px dot radius.
        float dotRadius = Math.min(cellWidth, height) / 8;
        for (int i = 0; i < length; i++) {
            // Dot i is centred in cell i; with 50 px cells the first dot is at left + 25.
            canvas.drawCircle(left + cellWidth * i + cellWidth / 2, top + height / 2, dotRadius, dotPaint);
        }
    }

    /**
     * 密码输满监听
     */
    public interface PasswordFullListener {
        /**
         * Receives the six entered characters.
         */
        void passwordFull(String str);
    }
}
