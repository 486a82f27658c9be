/*
 * Lets a shop user fill in a new coupon and submit it. init binds the views and sets defaults,
 * initListener wires the taps, and onClick routes each tap: the two toggle pairs set couponType
 * and couponUseType, both date fields share one DatePickerDialog, and the product row opens a
 * picker whose result comes back through onActivityResult into productId. addCoupon checks the
 * form in a fixed order, then builds a ReuqestAddCoupon from the fields and the stored millis and
 * sends it with the saved access token. The start date must be set before the end date, and both
 * must be set before products can be picked.
 */
package com.bratavik.company.service.shop.activity.coupon;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.request.common.coupon.ReuqestAddCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.common.coupon.CouponAddModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyAddCoupon extends SLBaseActivity implements View.OnClickListener {
    private EditText et_name,et_money,et_limitMoney,et_sum,et_personValue,et_desc;
    private ToggleButton tb_manjian,tb_lijian,tb_shop,tb_product;
    private RelativeLayout rl_manjian,rl_productValue;
    private Button btn_finish;
    private TextView tv_count,tv_startTime,tv_endTime,tv_productValue;
    private Calendar cal;// 获取当前日期
    private int curYear;// 获取当前年份
    private SimpleDateFormat dateFormat;
    private int curMonth;// 获取当前月份
    private int curDay;// 获取当前月中的某一天
    private CouponAddModel couponAddModel;
    private DatePickerDialog datePickerDialog;
    /**
     * type tells the shared date dialog which field it fills: 0 for start, anything else for end.
     * couponType and couponUseType hold the current toggle choices that go into the request.
     */
    private int type,couponType,couponUseType;
    /**
     * Local-midnight millis of the chosen dates, parsed from yyyy-MM-dd. They stay 0 until a date
     * is chosen, and the start-date check reads an endTime of 0 as no end date yet.
     */
    private long startTime,endTime;
    private String token,source;
    /**
     * Product ids from the picker, kept as strings and parsed to Integer only on submit. Any
     * accepted date change empties the list.
     */
    private ArrayList<String> productId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_add_coupon);
        // The same extra is passed on as the request source and to the product picker.
        source=getIntent().getStringExtra("param");
        init();
        initListener();
    }

    public void init(){
        et_name=(EditText)findViewById(R.id.et_name);
        et_money=(EditText)findViewById(R.id.et_money);
        et_limitMoney=(EditText)findViewById(R.id.et_limitMoney);
        et_sum=(EditText)findViewById(R.id.et_sum);
        et_personValue=(EditText)findViewById(R.id.et_personValue);
        et_desc=(EditText)findViewById(R.id.et_desc);
        tb_manjian=(ToggleButton) findViewById(R.id.tb_manjian);
        tb_lijian=(ToggleButton) findViewById(R.id.tb_lijian);
        tb_shop=(ToggleButton) findViewById(R.id.tb_shop);
        tb_product=(ToggleButton) findViewById(R.id.tb_product);
        rl_manjian=(RelativeLayout)findViewById(R.id.rl_manjian);
        btn_finish=(Button)findViewById(R.id.btn_finish);
        tv_startTime=(TextView)findViewById(R.id.tv_startTime);
        tv_endTime=(TextView)findViewById(R.id.tv_endTime);
        tv_productValue=(TextView)findViewById(R.id.tv_productValue);
        rl_productValue=(RelativeLayout)findViewById(R.id.rl_productValue);
        tv_count=(TextView)findViewById(R.id.tv_count);

        // The token is read once when the screen is created and sent with the add call.
        token= SharedPreferenceUtil.getInstance(this).getAccessToken();
        productId=new ArrayList<>();

        // These defaults hold until a toggle row is tapped. With couponType 2, addCoupon requires
        // and sends a minimum order amount; with couponUseType 1, no product list is needed.
        couponType=2;
        couponUseType=1;

        // cal is taken once here, so the earliest date the picker allows is the day the screen was
        // created.
        cal = Calendar.getInstance();
        dateFormat=new SimpleDateFormat("yyyy-MM-dd");
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_manjian).setOnClickListener(this);
        findViewById(R.id.ll_lijian).setOnClickListener(this);
        findViewById(R.id.ll_shop).setOnClickListener(this);
        findViewById(R.id.ll_product).setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        rl_productValue.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        et_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 20, for example 7/20. Only the counter is updated
                // here; nothing here stops the text from growing past 20.
                tv_count.setText(et_desc.getText().toString().length()+"/20");
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first one that fails, showing a toast. The request
     * is sent only when every check passes.
     */
    public void addCoupon(){
        if(TextUtils.isEmpty(et_name.getText().toString())){
            Toast.makeText(this,"请输入优惠券名称",Toast.LENGTH_SHORT).show();
        }else if(!isNumber(et_money.getText().toString())){
            Toast.makeText(this,"请输入优惠券金额",Toast.LENGTH_SHORT).show();
        }else if(Double.parseDouble(et_money.getText().toString())<=0){
            Toast.makeText(this,"优惠券金额不能小于0元",Toast.LENGTH_SHORT).show();
        }else if(couponType==2&&!isNumber(et_limitMoney.getText().toString())){
            Toast.makeText(this,"请输入优惠券最低订单金额",Toast.LENGTH_SHORT).show();
        }else if(couponType==2&&Double.parseDouble(et_limitMoney.getText().toString())
                <Double.parseDouble(et_money.getText().toString())){
            Toast.makeText(this,"可使用最低金额不能小于优惠券金额",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(et_sum.getText().toString())){
            Toast.makeText(this,"请输入优惠券总数量",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(tv_startTime.getText())){
            Toast.makeText(this,"请选择优惠券开始时间",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(tv_endTime.getText().toString())){
            Toast.makeText(this,"请输入优惠券结束时间",Toast.LENGTH_SHORT).show();
        }else if(couponUseType==2&&productId.size()==0){
            Toast.makeText(this,"请选择适用商品",Toast.LENGTH_SHORT).show();
        }else{
            // Disabling the button blocks a second submit while the call is running. The failure
            // and error callbacks turn it back on, and success closes the screen.
            btn_finish.setEnabled(false);
            ReuqestAddCoupon reuqestAddCoupon=new ReuqestAddCoupon();
            reuqestAddCoupon.setSource(source);
            reuqestAddCoupon.setCouponName(et_name.getText().toString());
            reuqestAddCoupon.setCouponPrice(new BigDecimal(et_money.getText().toString()));
            reuqestAddCoupon.setCouponType(couponType);
            // The minimum order amount is sent only for couponType 2 and is left unset for type 1.
            if(couponType==2){
                reuqestAddCoupon.setLimitAmount(new BigDecimal(et_limitMoney.getText().toString()));
            }
            reuqestAddCoupon.setGenerateAmount(Integer.parseInt(et_sum.getText().toString()));
            // The receive limit is always sent as 1.
            reuqestAddCoupon.setReceiveLimit(1);
            reuqestAddCoupon.setStartTime(startTime);
            reuqestAddCoupon.setEndTime(endTime);
            reuqestAddCoupon.setCouponUseRange(couponUseType);
            // Products are sent only for couponUseType 2. The earlier check has already made sure
            // at least one id is present.
            if(couponUseType==2){
                List<Integer> productCode=new ArrayList<>();
                for(String s:productId){
                    productCode.add(Integer.parseInt(s));
                }
                reuqestAddCoupon.setProductIds(productCode);
            }
            getCouponAddModel().addCoupon(token, reuqestAddCoupon, new BaseCallBack<String>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    btn_finish.setEnabled(true);
                }

                @Override
                public void onSuccess(Call call, Response response, String data) {
                    Toast.makeText(AtyAddCoupon.this,"添加成功",Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onError(Call call, int errorCode, Exception e) {
                    btn_finish.setEnabled(true);
                    Toast.makeText(AtyAddCoupon.this,"添加失败",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Tells whether the text parses as a number. Empty text and a lone "." do not, so both get
     * the toast for a missing amount.
     */
    private boolean isNumber(String text){
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 获取日期选择dialog
     */
    public DatePickerDialog getDatePickerDialog(){
        // cal never changes after init, so these fields always hold the creation day. curMonth is
        // zero-based, which is the form DatePickerDialog expects.
        curYear = cal.get(Calendar.YEAR);
        curMonth = cal.get(Calendar.MONTH);// 因为把一月映射为0,所以要加1,获取到月份的真实值
        curDay = cal.get(Calendar.DAY_OF_MONTH);
        // The dialog is built only once. Its listener reads type when a date is set, so the same
        // dialog can fill either the start or the end field.
        if(datePickerDialog==null){
            datePickerDialog = new DatePickerDialog(this, 0,
                    new DatePickerDialog.OnDateSetListener(){
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            // Accepts the picked date only if it is not earlier than today,
                            // comparing year, then month, then day. If today is month 4, day 10 of
                            // the same year, picking month 4, day 9 fails the last clause, while
                            // month 5, day 1 passes.
                            if(curYear<=year&&(curYear!=year||curMonth<=monthOfYear)&&(curYear!=year||curMonth!=monthOfYear||curDay<=dayOfMonth)){
                                String time=year+"-";
                                // monthOfYear is zero-based, so 0 becomes "01", and days below 10
                                // are zero-padded, for example 5 becomes "05". This keeps the text
                                // matching the yyyy-MM-dd pattern.
                                if(monthOfYear+1<10){
                                    time=time+"0"+(monthOfYear+1)+"-";
                                }else{
                                    time=time+(monthOfYear+1)+"-";
                                }
                                if(dayOfMonth<10){
                                    time=time+"0"+dayOfMonth;
                                }else{
                                    time=time+dayOfMonth;
                                }
                                if(type==0){
                                    try {
                                        // Parsing the text gives midnight of that day in the
                                        // device time zone.
                                        long selectedTime=dateFormat.parse(time).getTime();
                                        // A start date is rejected only when an end date already
                                        // exists and the new start falls after it.
                                        if(endTime!=0&&selectedTime>endTime){
                                            Toast.makeText(AtyAddCoupon.this,"优惠券开始时间不能晚于结束时间",Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        startTime=selectedTime;
                                        tv_startTime.setText(time);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }else{
                                    try {
                                        long selectedTime=dateFormat.parse(time).getTime();
                                        // The end date may equal the start date, so a one-day
                                        // coupon is allowed.
                                        if(selectedTime<startTime){
                                            Toast.makeText(AtyAddCoupon.this,"优惠券结束时间不能早于开始时间",Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        endTime=selectedTime;
                                        tv_endTime.setText(time);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The product picker was given the old time window, so any earlier
                                // product choice is dropped. This step also runs when parsing
                                // throws, but not after a rejected date returns early.
                                productId.clear();
                                tv_productValue.setText("请选择适用商品");
                            }else {
                                // curMonth is zero-based, so 1 is added for the message.
                                Toast.makeText(AtyAddCoupon.this,"不能选择"+curYear+"-"+(curMonth+1)+"-"+curDay+"以前的时间",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, curYear, curMonth, curDay);
        }
        return datePickerDialog;
    }

    /**
     * The model is created on first use and reused for later submits.
     */
    public CouponAddModel getCouponAddModel() {
        if(couponAddModel==null){
            couponAddModel=new CouponAddModel();
        }
        return couponAddModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is matched on resultCode 1, and requestCode is not checked. When no list
        // comes back, the selection is cleared and the row shows 0.
        if(resultCode==1){
            if(data!=null&&data.getStringArrayListExtra("param")!=null){
                productId.clear();
                productId.addAll(data.getStringArrayListExtra("param"));
                tv_productValue.setText(productId.size()+"件");
            }else{
                productId.clear();
                tv_productValue.setText("0件");
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.ll_back){
            finish();
        }else if(view.getId()==R.id.ll_manjian){
            // Each toggle pair acts as a radio pair: tapping the row that is already checked does
            // nothing, and tapping the other one swaps both toggles and shows or hides the related
            // row.
            if(!tb_manjian.isChecked()){
                couponType=2;
                rl_manjian.setVisibility(View.VISIBLE);
                tb_lijian.setChecked(false);
                tb_manjian.setChecked(true);
            }
        }else if(view.getId()==R.id.ll_lijian){
            if(!tb_lijian.isChecked()){
                couponType=1;
                rl_manjian.setVisibility(View.GONE);
                tb_lijian.setChecked(true);
                tb_manjian.setChecked(false);
            }
        }else if(view.getId()==R.id.tv_startTime){
            type=0;
            getDatePickerDialog().show();
        }else if(view.getId()==R.id.tv_endTime){
            // The end date can be picked only after a start date is shown, so the end check has a
            // start time to compare against.
            if(TextUtils.isEmpty(tv_startTime.getText().toString())){
                Toast.makeText(AtyAddCoupon.this,"请先选择开始使用时间",Toast.LENGTH_SHORT).show();
            }else{
                type=1;
                getDatePickerDialog().show();
            }
        }else if(view.getId()==R.id.ll_shop){
            if(!tb_shop.isChecked()){
                couponUseType=1;
                rl_productValue.setVisibility(View.GONE);
                tb_shop.setChecked(true);
                tb_product.setChecked(false);
            }
        }else if(view.getId()==R.id.ll_product){
            if(!tb_product.isChecked()){
                couponUseType=2;
                rl_productValue.setVisibility(View.VISIBLE);
                tb_shop.setChecked(false);
                tb_product.setChecked(true);
            }
        }else if(view.getId()==R.id.btn_finish){
            addCoupon();
        }else if(view.getId()==R.id.rl_productValue){
            // Products can be picked only once both dates are set, because the picker is given the
            // time window.
            if(TextUtils.isEmpty(tv_startTime.getText().toString())){
                Toast.makeText(AtyAddCoupon.this,"请选择开始使用时间",Toast.LENGTH_SHORT).show();
            }else if(TextUtils.isEmpty(tv_endTime.getText().toString())){
                Toast.makeText(AtyAddCoupon.this,"请选择结束使用时间",Toast.LENGTH_SHORT).show();
            }else{
                // Opens the picker through an action string with the source, the current ids and
                // both millis. The result arrives in onActivityResult.
                Intent productIntent=new Intent("com.bratavik.company.service.shop.AtyCouponProduct");
                productIntent.putExtra("param",source);
                productIntent.putStringArrayListExtra("param1",productId);
                productIntent.putExtra("startTime",startTime);
                productIntent.putExtra("endTime",endTime);
                startActivityForResult(productIntent,1);
            }
        }
    }
}
