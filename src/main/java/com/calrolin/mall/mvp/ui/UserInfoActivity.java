/*
 * Edits the user's profile. Nickname, sex, birthday and avatar arrive as intent extras and prefill
 * the screen, taps change sex and birthday in fields, and the update button validates and calls
 * UserInfoPresenter, which reads the values back through the getter methods. The avatar takes a
 * separate path: picking an image in the gallery shows a reduced preview and uploads the file at
 * once with OkHttp as a multipart POST, outside the presenter. Both paths post
 * EventUpdateInfo(true) to EventBus on success; only the profile update closes the screen.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.UserInfoContract;
import com.calrolin.mall.mvp.presenter.UserInfoPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.SystemUtil;
import com.calrolin.mall.utils.XUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.View, View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.my_img)
    ImageView my_img;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.rl_image)
    RelativeLayout rl_image;

    @BindView(R.id.rl_woman)
    RelativeLayout rl_woman;

    @BindView(R.id.img_woman)
    ImageView img_woman;

    @BindView(R.id.rl_man)
    RelativeLayout rl_man;

    @BindView(R.id.img_man)
    ImageView img_man;

    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.tv_update)
    TextView tv_update;

    /**
     * Holds the nickname passed in; it is overwritten from et_name only when an update passes
     * validation, so getNickName returns the prefilled value until then.
     */
    private String user_nickName;
    //1：男2：女
    private String user_sex;
    /**
     * Set from the intent and then from each picker selection in yyyy-MM-dd form; the update is
     * refused while it is empty.
     */
    private String user_birthday;
    private String user_image;
    private TimePickerView pvTime1;

    /**
     * Avatar string handed to the presenter by getHeadPhoto; it is only set from the user_image
     * extra and stays null when none was passed.
     */
    private String img_str;

    private String base_url;

    /**
     * Local path of the chosen image, set in onActivityResult; it feeds both the preview decode
     * and my_image.
     */
    private String compressPath;

    /**
     * File uploaded by updateFile and returned by getImage; null until an image is picked.
     */
    private File my_image;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any of the four extras may be absent; each is checked with TextUtils.isEmpty below
        // before it touches the views.
        user_nickName = getIntent().getStringExtra("user_nickName");
        user_sex = getIntent().getStringExtra("user_sex");
        user_birthday = getIntent().getStringExtra("user_birthday");
        user_image = getIntent().getStringExtra("user_image");

        //如果原本有用户昵称，则显示
        if (!TextUtils.isEmpty(user_nickName)) {
            et_name.setText(user_nickName);
        }

        //如果原本有用户性别，则显示
        if (!TextUtils.isEmpty(user_sex)) {
            // Any non-empty value other than 1 is shown as the woman choice.
            if (user_sex.equals("1")) {
                //选中男
                img_man.setBackground(getResources().getDrawable(R.mipmap.icon_sex_choose));
                img_woman.setBackground(getResources().getDrawable(R.mipmap.icon_sex));
            } else {
                //选中女
                img_man.setBackground(getResources().getDrawable(R.mipmap.icon_sex));
                img_woman.setBackground(getResources().getDrawable(R.mipmap.icon_sex_choose));
            }

        } else {
            //都不选中
            img_man.setBackground(getResources().getDrawable(R.mipmap.icon_sex));
            img_woman.setBackground(getResources().getDrawable(R.mipmap.icon_sex));
        }

        //如果原本有用户生日，显示
        if (!TextUtils.isEmpty(user_birthday)) {
            tv_birthday.setText(user_birthday);
        }

        //如果原本有用户头像，则显示
        if (!TextUtils.isEmpty(user_image)) {
            img_str = user_image;
            // The remote avatar is drawn with a circle crop, and img_str keeps the same string for
            // getHeadPhoto.
            Glide.with(UserInfoActivity.this).load(user_image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(my_img);
        }

        //键盘软键盘监听
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id reported for an Enter key press; returning false
                // leaves the default handling in place.
                if (actionId == EditorInfo.IME_NULL) {
                    hintKeyBoard();
                }
                return false;
            }
        });
        // The picker is built once here and reused by each birthday tap, which only calls show.
        initTimePicker1();

        rl_woman.setOnClickListener(this);
        rl_man.setOnClickListener(this);
        rl_birthday.setOnClickListener(this);
        tv_update.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        rl_image.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    private void initTimePicker1() {
        // Today's year, month and day are taken as separate formatted strings; Double.parseDouble
        // trims the trailing space in each pattern's output, so a month string of 03 plus a space
        // becomes 3.0.
        Date my_date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        String date = simpleDateFormat.format(my_date);
        double year = Double.parseDouble(date);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM ");
        String date2 = simpleDateFormat2.format(my_date);
        double mouth = Double.parseDouble(date2);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd ");
        String date3 = simpleDateFormat3.format(my_date);
        double day = Double.parseDouble(date3);

        //可选范围：1900-01-01 到今天
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so month 3 becomes index 2 here, and the 1900, 0, 1
        // above means the first of January; the picker range ends at today.
        endDate.set((int) year, (int) mouth - 1, (int) day);

        //时间选择器
        pvTime1 = new TimePickerView.Builder(UserInfoActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                user_birthday = getTime(date);
                tv_birthday.setText(getTime(date));
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_DDDDDD))
                .setTextColorCenter(getResources().getColor(R.color.color_027AFF))
                .setTextColorOut(getResources().getColor(R.color.color_222222))
                .setContentSize(16).setCancelColor(getResources().getColor(R.color.color_999990)).setSubmitColor(getResources().getColor(R.color.color_027AFF)).setDate(calendar).setLineSpacingMultiplier(2.5f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null).build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示、
        // This format is what getBirthday later returns, with zero-padded month and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onClick(View view) {
        // Taps that ButtonUtils reports as fast repeats return before the switch, so none of the
        // actions below runs for them.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;

            case R.id.rl_woman:
            //性别女
                img_man.setBackground(getResources().getDrawable(R.mipmap.icon_sex));
                img_woman.setBackground(getResources().getDrawable(R.mipmap.icon_sex_choose));
                // Only the field and the icons change; nothing is sent until the update button is
                // pressed.
                user_sex = "2";
                break;

            case R.id.rl_man:
                //性别男
                img_man.setBackground(getResources().getDrawable(R.mipmap.icon_sex_choose));
                img_woman.setBackground(getResources().getDrawable(R.mipmap.icon_sex));
                user_sex = "1";
                break;

            case R.id.rl_birthday:
                // The keyboard is hidden first so it does not stay over the picker.
                hintKeyBoard();
                pvTime1.show();
                break;

            // The request code must match the case in onActivityResult.
            case R.id.rl_image:
                // A single image is picked with cropping on and compression off, so the result
                // normally carries a cut path.
                PictureSelector.create(UserInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)     //最多选择一张
                        .imageSpanCount(4)  //每行显示的列数
                        .selectionMode(PictureConfig.SINGLE)//单选
                        .previewImage(true)//是否可预览图片 true or false
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(false)// 是否压缩 true or false
                        .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                        .showCropFrame(true)//是否显示裁剪框
                        .isCamera(true)//是否显示拍照按钮
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;

            case R.id.tv_update:
                hintKeyBoard();
                //更新
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    showToast(getResources().getString(R.string.check_nickname));
                    return;
                }
                if (TextUtils.isEmpty(user_sex)) {
                    showToast(getResources().getString(R.string.choose_sex));
                    return;
                }
                if (TextUtils.isEmpty(user_birthday)) {
                    showToast(getResources().getString(R.string.choose_birthday));
                    return;
                }
                // The nickname is copied from the field only now, after validation, so the
                // presenter reads the edited value.
                user_nickName = et_name.getText().toString();
                // The progress dialog opened here is dismissed in updateInfoSuccess or
                // updateInfoFail.
                DialogUtil.showDefaulteMessageProgressDialog(UserInfoActivity.this);
                mPresenter.updateInfo();
                break;

        }
    }


    @Override
    public void updateInfoSuccess(String str) {
        //修改成功
        showToast("修改成功");
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // On success the dialog is dismissed and the event is sent before finish; on failure the
        // screen stays open with the message shown.
        EventBus.getDefault().post(new EventMessageObj.EventUpdateInfo(true));
        finish();
    }

    @Override
    public void updateInfoFail(String str) {
        //修改失败
        showToast(str);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void updateImageSuccess(String str) {
        // These two belong to the contract; the upload started by updateFile reports through
        // callback, not through these methods.
        showToast("修改成功");
    }

    @Override
    public void updateImageFail(String str) {

    }

    /**
     * 软键盘隐藏
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public String getBirthday() {
        // These getters are how the presenter reads the form; they return the fields as last set,
        // which may be null when neither the intent nor the user supplied a value.
        return user_birthday;
    }

    @Override
    public String getNickName() {
        return user_nickName;
    }

    @Override
    public String getSex() {
        return user_sex;
    }

    @Override
    public String getHeadPhoto() {
        return img_str;
    }

    @Override
    public File getImage() {
        return my_image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with the gallery request code is handled; a cancelled pick
        // leaves the current avatar and my_image unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selection is used, which matches maxSelectNum(1).
                    LocalMedia media = selectList.get(0);
                    // If the image was not cropped, the compress path is used, or the original
                    // path when there is none. Otherwise the cut path is used.
                    if (media != null && !media.isCut()) {
                        //未裁剪
                        compressPath = selectList.get(0).getCompressPath();
                        if (TextUtils.isEmpty(compressPath)) {
                            compressPath = selectList.get(0).getPath();
                        }
                    } else {
                        compressPath = selectList.get(0).getCutPath();
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    //将图片宽高边都缩放原来的二分一
                    options.inSampleSize = 2;
                    // With inSampleSize 2 a 4000 by 3000 image decodes to 2000 by 1500, a quarter
                    // of the pixels; this bitmap is only the preview, and the upload reads the
                    // file itself.
                    Bitmap bitmap = BitmapFactory.decodeFile(compressPath, options);
                    // A path that cannot be decoded leaves the old preview, but my_image and the
                    // upload still use it.
                    if (bitmap != null) {
                        my_img.setImageBitmap(bitmap);
                    }

                    my_image = new File(compressPath);

                    // The upload starts immediately after picking, independent of the update
                    // button.
                    updateFile();

                    break;
            }
        }
    }


    /**
     * These callbacks run on an OkHttp worker thread, not the main thread. A success toast is
     * shown only for a response with a successful status code.
     */
    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("---------------", e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                Log.e("---------------", "photoUpload status " + response.code());
                return;
            }
            showToast("头像上传成功");
            EventBus.getDefault().post(new EventMessageObj.EventUpdateInfo(true));
        }
    };

    public void updateFile() {
        // Builds a multipart form with one part named file, whose octet-stream body is read from
        // my_image under the filename user_image.jpg.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        MediaType mediaType = MediaType.parse("application/octet-stream");
        File2Bytes(my_image);
        RequestBody requestBody = RequestBody.create(mediaType, my_image);
        builder.addFormDataPart("file", "user_image.jpg", requestBody);
        MultipartBody body = builder.build();
        //下面定义了头信息（token等字段）
        Request.Builder builder1 = new Request.Builder();
        // The request carries the token from XUtils.getToken as Authorization plus client
        // description headers, and goes to the photoUpload path under
        // AppConfig.SERVER_FORMAL_ADDRESS.
        builder1.addHeader("Authorization", XUtils.getToken())
                .addHeader("appVersion", "2.6.0").addHeader("appMarket", "7")
                .addHeader("mobileSystem", "Android")
                .addHeader("model", SystemUtil.getSystemModel() + "--" + SystemUtil.getSystemVersion());
        builder1.url(AppConfig.SERVER_FORMAL_ADDRESS + "user/photoUpload");
        builder1.post(body);
        execute(builder1);
    }

    private void execute(Request.Builder builder) {
        // A new OkHttpClient is made for each upload; enqueue runs the call off the calling thread
        // and reports to callback.
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(builder.build());
        call.enqueue(callback);
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; on an IOException it prints the trace
     * and returns null.
     */
    public byte[] File2Bytes(File file) {
        byte[] resultByte = null;
        byte[] buffer = new byte[1024];
        int n;
        try {
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            resultByte = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultByte;
    }


}
