/*
 * Draws a row of textNum rounded boxes that act as a code-entry field. A real EditText, inflated
 * from a layout and given transparent text, sits centered underneath and takes the input, while
 * this layout paints boxes, characters and a cursor over it in dispatchDraw. afterTextChanged
 * copies the text into charArray and moves selectIndex to the next empty box, and the focus
 * listener sets or clears that index. A TimerHandler started in the constructor flips
 * corsorVisiable every 700 ms so the cursor blinks, and onDetachedFromWindow stops it.
 */
package com.calrolin.mall.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calrolin.mall.R;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * 圆角输入框
 */


public class RoundRectInputEditText extends RelativeLayout implements TextWatcher{

    private static final int dashSize = 1;

    private AppCompatEditText editText;

    /**
     * Box rectangles from the most recent draw pass, one per box; drawTextOrHint and drawCursor
     * read them, so they are only valid after drawRoundRect has run.
     */
    private RectF[] rectfCache;
    private int radius;
    private int strokeWidth;
    private int strokeColor;
    private int rectBackground;
    private int rectWidth;
    private int rectHeight;
    private int rectMargin;
    private int dashWidth;
    private int dashGap;
    private int dashColor;
    private int corsorColor;
    //画笔
    private Paint mPaint;
    //格子个数
    private int textNum;
    //提示文字
    private String hint = "";
    //提示文字颜色
    private int hintColor;
    //提示文字大小
    private int hintSize;
    private int w;
    private int h;
    private int textColor;
    private int textSize;
    private int dashSelectedColor =0xfffd8420;
    //是否是粗体
    private boolean textStyle;
    /**
     * Box where the cursor is drawn: -1 while unfocused, and equal to textNum when every box is
     * filled, which the range check in drawCursor turns into no cursor.
     */
    private int selectIndex=-1;
    /**
     * Characters currently shown, one per box; null rather than empty when there is no text.
     */
    private char[] charArray = null;
    /**
     * Throttle window, in seconds, for the observer passed to setTextWatcher.
     */
    private int textChangeWacthTime = 1;


    public boolean isCorsorVisiable() {
        return corsorVisiable;
    }

    public void setCorsorVisiable(boolean corsorVisiable) {
        this.corsorVisiable = corsorVisiable;
    }

    /**
     * Blink state, flipped by TimerHandler every 700 ms and forced true or false by the focus
     * listener.
     */
    private boolean corsorVisiable = false;


    public RoundRectInputEditText(Context context) {
        this(context,null);
    }

    public RoundRectInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Blinking starts here: the first toggle arrives 700 ms after construction and each handled
     * message schedules the next.
     */
    public RoundRectInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
        handler = new TimerHandler(this);
        handler.sendEmptyMessageDelayed(1,700);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Size attributes default to 0 px unless set, text and hint sizes to 17dp, and the box
        // count to 4; hint stays null when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectInputEdittext, defStyleAttr, 0);
        textNum = typedArray.getInteger(R.styleable.RoundRectInputEdittext_textNum, 4);
        radius = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_radius, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_strokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.RoundRectInputEdittext_strokeColor, 0);
        rectBackground = typedArray.getColor(R.styleable.RoundRectInputEdittext_rectBackground, 0x00ffffff);
        rectWidth = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_rectWidth, 0);
        rectHeight = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_rectHeight, 0);
        rectMargin = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_rectMargin, 0);
        corsorColor = typedArray.getColor(R.styleable.RoundRectInputEdittext_corsorColor, 0);
        textSize = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_textSize, dp2px(context,17));
        // Any nonzero textStyle value selects bold.
        textStyle = typedArray.getInteger(R.styleable.RoundRectInputEdittext_textStyle,0)==0?false:true;
        hintSize = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_hintSize, dp2px(context,17));
        dashWidth = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_dashWidth, dp2px(context,40));
        dashGap = typedArray.getDimensionPixelSize(R.styleable.RoundRectInputEdittext_dashGap, dp2px(context,10));
        hintColor = typedArray.getColor(R.styleable.RoundRectInputEdittext_hintColor, 0xffCCCCCC);
        dashColor = typedArray.getColor(R.styleable.RoundRectInputEdittext_dashColor, 0xffCCCCCC);
        dashSelectedColor = typedArray.getColor(R.styleable.RoundRectInputEdittext_dashSelectedColor,dashSelectedColor);
        hint = typedArray.getString(R.styleable.RoundRectInputEdittext_hint);
        textColor = typedArray.getColor(R.styleable.RoundRectInputEdittext_textColor, 0xff666666);
        typedArray.recycle();

        // Inflated with no parent, so the LayoutParams given to addView below decide its size.
        editText = (AppCompatEditText) LayoutInflater.from(context).inflate(R.layout.layout_round_rect_edittext,null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            editText.setBackground(null);
        } else {
            editText.setBackgroundColor(Color.TRANSPARENT);
        }

        // Fully transparent text color hides the typed characters; drawTextOrHint repaints each
        // one centered in its own box.
        editText.setTextColor(0x00ffffff);
        editText.setTextSize(rectWidth);
        // Capping the text at textNum characters keeps every charArray index within rectfCache.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textNum)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        editText.setFocusable(true);
        // Tints the native cursor with the box background color so it blends into the boxes; the
        // visible cursor is the line drawn by drawCursor.
        setCursorDrawableColor(editText, rectBackground);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    selectIndex = -1;
                    corsorVisiable = false;
                } else {
                    // On gaining focus the cursor box follows the EditText selection, so it lands
                    // after the last typed character.
                    selectIndex = editText.getSelectionStart();
                    corsorVisiable = true;
                }
                invalidate();
            }
        });
        //格子框缓存
        rectfCache = new RectF[textNum];
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Width matches the row of boxes, e.g. 4 boxes of 50 px with 10 px margins give 4*50 +
        // 10*3 = 230 px, and CENTER_IN_PARENT lines it up with the centered boxes.
        layoutParams.width = textNum * rectWidth + rectMargin * (textNum-1);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(editText, layoutParams);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Drawn cursor is a 20dp by 2dp vertical line.
        cursorHeight = dp2px(context,20);
        cursorWidth = dp2px(context,2);

    }

    private int cursorHeight;
    private int cursorWidth;
    private TimerHandler handler;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Focusing on attach fires the focus listener, which sets selectIndex and shows the
        // cursor.
        editText.requestFocus();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The child EditText is drawn first, so boxes, characters and cursor paint over it;
        // drawRoundRect must come before the other two because it refills rectfCache.
        super.dispatchDraw(canvas);
        Paint mPaint = this.mPaint;
        drawRoundRect(canvas, mPaint);
        drawTextOrHint(canvas, mPaint);
        drawCursor(canvas, mPaint);
    }

    /**
     * 画矩形格子
     * @param canvas
     * @param paint
     */
    private void drawRoundRect(Canvas canvas, Paint paint) {
        int width = this.w;
        // Total row width, centered in the view: with w = 330 and total = 230, left = (330 - 230)
        // / 2 = 50 (integer division before the float assignment).
        int total = rectWidth * textNum + rectMargin *(textNum -1);
        float left = (width - total)/2;
        for(int i=0;i<textNum;i++){
            //绘制背景
            paint.setColor(rectBackground);
            paint.setStyle(Paint.Style.FILL);
            // Box i spans left + i*(rectWidth + rectMargin) to that plus rectWidth and is
            // vertically centered; with left 50, width 50, margin 10, box 1 runs from 110 to 160.
            RectF rectF = new RectF(left + i* 1.0f*(rectWidth+rectMargin),(float)(h-rectHeight)*1.0f/2.0f,left + 1.0f*(i+1)*rectWidth+rectMargin*i,(float)(h+rectHeight)*1.0f/2.0f);
            rectfCache[i] = rectF;
            canvas.drawRoundRect(rectF,radius,radius,paint);
            //绘制边框
            paint.setColor(strokeColor);
            // Each box is filled first, then stroked with the same rectangle so the border sits on
            // top of the background.
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(rectF,radius,radius,paint);
        }
    }

    /**
     * 画光标
     * @param canvas
     * @param paint
     */
    private void drawCursor(Canvas canvas, Paint paint) {
        // Skips the cursor when unfocused (-1), when all boxes are filled (textNum), or during the
        // hidden half of a blink.
        if(selectIndex >=0 && selectIndex < textNum && corsorVisiable) {
            paint.setColor(corsorColor);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(cursorWidth);
            RectF rect = rectfCache[selectIndex];
            // Line at the box's horizontal center, inset equally top and bottom: a 60 px box with
            // a 40 px cursor gives a line from top + 10 to bottom - 10.
            canvas.drawLine(rect.left + rect.width() / 2, rect.top + (rect.height() - cursorHeight) / 2,
                    rect.left + rect.width() / 2,
                    rect.bottom - (rect.height() - cursorHeight) / 2, paint);
        }
    }
    /**
     * 显示文本或hint
     * @param canvas
     * @param paint
     */
    private void drawTextOrHint(Canvas canvas, Paint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // With no text nothing is drawn here; the hint fields are not used by this method.
        if(charArray != null && charArray.length != 0) {
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            if(textStyle){
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                paint.setTypeface(Typeface.DEFAULT);
            }
            for(int i=0;i<charArray.length;i++) {
                String s = new String(new char[]{charArray[i]});
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                float textWidth = paint.measureText(s);
                RectF rect = rectfCache[i];
                float left = rect.left + rect.width()/2;
                RectF textRectF = new RectF(left, rect.top,left + textWidth,rect.bottom);
                // Baseline that centers the glyph's font box vertically in the box: box top 0,
                // bottom 60, fontMetrics top -20, bottom 5 gives (60 + 0 - 5 + 20) / 2 = 37.
                // Center alignment puts the glyph's middle at left.
                canvas.drawText(s,left, (int)((textRectF.bottom + textRectF.top - fontMetrics.bottom - fontMetrics.top) / 2),paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Saved for drawRoundRect, which centers the boxes in this width and height.
        this.h = h;
        this.w = w;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        if(!TextUtils.isEmpty(str)){
            charArray = str.toCharArray();
            // Keeps the caret at the end of the text; when all boxes are filled the selection is
            // left where it is.
            if(charArray.length < textNum){
                editText.setSelection(charArray.length);
            }
            // Cursor moves to the box after the last character, e.g. 2 characters put it in box 2
            // of 0..3.
            selectIndex = charArray.length;

        }else{
            charArray = null;
            // Clearing the text puts the cursor back in the first box.
            editText.setSelection(0);
            selectIndex = 0;
        }
        invalidate();
    }

    private WeakReference<Observer<CharSequence>> mTextWatcher;

    /**
     * Emits the EditText's text to the observer at most once per textChangeWacthTime seconds (the
     * last value in each window), delivered on the main thread; a null watcher is stored but
     * nothing is subscribed.
     */
    public void setTextWatcher(Observer<CharSequence> watcher){
        mTextWatcher = new WeakReference<Observer<CharSequence>>(watcher);
        if(watcher != null){
            RxTextView.textChanges(editText)
                    .throttleLast(textChangeWacthTime, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(watcher);
        }
    }

    private int px2dp(Context context,int px){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px/scale + 0.5f);
    }

    /**
     * Converts dp to px with rounding: at density 2, 17dp gives (int)(34 + 0.5) = 34.
     */
    private int dp2px(Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setText(CharSequence text){
        if(editText != null){
            editText.setText(text);
        }
    }

    /**
     * Returns an empty string when the EditText is absent.
     */
    public String getText(){
        if(editText != null){
            return editText.getText().toString();
        }
        return "";
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press anywhere on the layout moves focus to the EditText, which shows the cursor
        // through the focus listener.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            if(editText != null){
                editText.requestFocus();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending toggle messages, so the blink loop stops and the handler no longer posts
        // invalidations to this view.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Recolors the native EditText cursor by writing private TextView and Editor fields via
     * reflection; any failure is only logged.
     */
    public static void setCursorDrawableColor(EditText editText, int color) {
        try {
            Field fCursorDrawableRes =
                    TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            // Resource id of the cursor drawable currently set on the TextView, used to load fresh
            // copies below.
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editText);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);
            Class<?> clazz = editor.getClass();
            Field fCursorDrawable;
            try {
                // First layout tried: a two-element cursor drawable array on the Editor, each copy
                // tinted with SRC_IN so only its shape keeps the new color.
                fCursorDrawable = clazz.getDeclaredField("mCursorDrawable");
                fCursorDrawable.setAccessible(true);
                Drawable[] drawables = new Drawable[2];
                drawables[0] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
                drawables[1] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
                drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
                drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
                fCursorDrawable.set(editor, drawables);
            }
            catch (Exception e) {
                // If the array field is not found or cannot be set, a single drawable field is
                // tried instead and given a plain ColorDrawable of the color.
                fCursorDrawable = clazz.getDeclaredField("mDrawableForCursor");
                fCursorDrawable.setAccessible(true);
                Drawable drawable = new ColorDrawable(color);
                fCursorDrawable.set(editor, drawable);
            }
        }
        catch (Throwable ignored) {
            // Any reflection failure, including a missing field in the fallback, ends here and
            // leaves the cursor unchanged.
            LogUtil.e("setCursorDrawableColor Throwable :" + ignored.getMessage());
        }
    }



    /**
     * Blink timer on the thread whose Looper it was created with; it holds the view weakly so
     * pending messages do not keep the view alive.
     */
    static class TimerHandler extends Handler{
        private WeakReference<RoundRectInputEditText> roundRectInputEditTextWeakReference;

        private TimerHandler(RoundRectInputEditText roundRectInputEditTextWeakReference) {
            this.roundRectInputEditTextWeakReference = new WeakReference<RoundRectInputEditText>(roundRectInputEditTextWeakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            RoundRectInputEditText roundRectInputEditText = roundRectInputEditTextWeakReference.get();
            // Once the view has been collected the loop ends, because the next message is only
            // scheduled inside this branch.
            if(roundRectInputEditText != null){
                boolean corsorVisiable = roundRectInputEditText.isCorsorVisiable();
                roundRectInputEditText.setCorsorVisiable(!corsorVisiable);
                // postInvalidate requests a redraw so drawCursor picks up the flipped flag.
                roundRectInputEditText.postInvalidate();
                sendEmptyMessageDelayed(1, 700);
            }
        }

    }

}
