/*
 * Shows the merchant home screen: the shop header, today's figures, a scrolling message strip, an
 * advert banner and a membership countdown, and sends taps on tiles to other screens. Each time
 * the view is created, it binds views and listeners, fills the header from the last cached shop
 * record, then starts three independent network requests whose callbacks fill their own views. The
 * shop request also writes the cache that the next start reads, and sets the source value passed
 * along to the screens it opens. Pull-to-refresh and refresh() run the same requests again and
 * close the spinner one second later through the handler, whether or not the requests have
 * finished.
 */
package com.bratavik.company.service.shop.fragment;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bratavik.company.service.libraries.http.bean.response.customer.advertise.AdvertiseInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.message.MessageInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.customer.advertise.AdvertiseModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopInfoModel;
import com.bratavik.company.service.libraries.http.model.message.MessageDisplayModel;
import com.bratavik.company.service.libraries.http.model.taskcenter.PopupCloseModel;
import com.bratavik.company.service.libraries.http.util.CacheUtil;
import com.bratavik.company.service.libraries.http.util.CountTownUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.util.glide.option.DisplayOption;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.bratavik.company.service.shop.activity.home.AtyHomeNew;
import com.bratavik.company.service.shop.dialog.DialogAddProduct;
import com.bratavik.company.service.shop.dialog.task.DialogExperienceTip;
import com.bratavik.company.service.shop.util.AdvertiseUtil;
import com.bratavik.company.service.shop.view.banner.CustomLoopBanner;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Fragment that is also the single click handler for the header and tile views registered in
 * initListener.
 */
public class FragmentHome extends Fragment implements View.OnClickListener {

    /**
     * Root view, inflated once and reused if onCreateView runs again, so every later setup step
     * binds against the same view tree.
     */
    private View view;
    private SmartRefreshLayout srl_view;

    /**
     * Access token read once in init and sent with the shop, message and popup-close requests.
     */
    private String token;
    /**
     * Request models are created in init and reused by every refresh.
     */
    private ShopInfoModel shopInfoModel;
    private MessageDisplayModel messageDisplayModel;

    private ImageView iv_logo;

    private ImageView iv_level;  //用户等级

    private ImageView iv_ceState; //认证状态

    private ImageView iv_sign;   //签约状态

    private ImageView iv_experienceType; //会员特权类型

    private ImageView iv_orderTip; //订单提醒

    private TextView tv_shopName;

    private TextView tv_visitorCount;

    private TextView tv_orderCount;

    private TextView tv_orderSum;

    private TextView tv_accountSum;


    private TextView tv_day;    //天数  倒计时
    private TextView tv_hour;   // 小时 倒计时
    private TextView tv_minute;  //分钟 倒计时

    private ViewFlipper view_flipper;
    private RelativeLayout rl_countdown;

    private CustomLoopBanner view_banner;

    /**
     * Page builder set up in init and passed to the banner on each non-empty advert reply.
     */
    private CustomLoopBanner.ViewCreator<AdvertiseInfo> creator;

    /**
     * Shop source value from the cache or the latest shop reply; passed as an extra to most opened
     * screens and, on a network reply, to the application and host activity.
     */
    private String mSource;
    private AdvertiseModel advertiseModel;
    private Gson gson;
    private AtyHomeNew mActivity;
    private String provice;
    private String city;
    private String country;
    private LinearLayout ll_msg;
    /**
     * Latest shop record, first from the cache and then from the network; the chat tile reads its
     * online id from here and does nothing while it is null.
     */
    private MyShopInfo mShopInfo;
    /**
     * Taken from the host intent's "param" extra; when true, the add-product prompt shows after
     * the next shop reply and the flag is then cleared.
     */
    private boolean isOpenShop;
    /**
     * Countdown timer for the experience end time; its listener writes the day, hour and minute
     * views.
     */
    private CountTownUtil countTownUtil;
    /**
     * Set before the experience tip is shown, so later shop replies to this fragment instance do
     * not show it again.
     */
    private boolean isShowDialog;
    private boolean isLoadData;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root survives the view being destroyed, but init, the listeners and the data
        // requests below still run again on every call, rebinding fields and re-reading the intent
        // flag.
        if(view == null){
            view = inflater.inflate(R.layout.fragmen_home, container, false);
        }
        init();
        initListener();
        // The cache is read before the requests go out, so the header shows the last known name
        // and logo until the reply arrives.
        getCacheShopInfo();
        getData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**停止gif播放**/
        UMImage.get().stopGif(iv_level);
        // Cancels the countdown so its listener stops writing to the day, hour and minute views.
        countTownUtil.cancel();
    }

    /**
     * 刷新
     */
    public void refresh(){
        getData();
        // The requests were already started on the line above; the last argument asks the layout
        // for the pull animation only, and delayed message 1 closes it after one second.
        srl_view.autoRefresh(0,10,1,true);
        handler.sendEmptyMessageDelayed(1,1000);
    }

    /**
     * 获取数据
     */
    public void getData(){
        // The three requests run independently and their callbacks can return in any order; each
        // fills only its own views.
        getDisplayMsg();
        getShopInfo();
        getAdvertise();
    }

    public  void init(){
        // Re-read on every onCreateView, so a recreated view can show the add-product prompt
        // again.
        isOpenShop = getActivity().getIntent().getBooleanExtra("param",false);
        // The host must be AtyHomeNew; any other activity makes this cast throw.
        mActivity = (AtyHomeNew) getActivity();
        token = SharedPreferenceUtil.getInstance(getActivity()).getAccessToken();
        shopInfoModel = new ShopInfoModel();
        advertiseModel = new AdvertiseModel();
        gson = new Gson();
        countTownUtil = new CountTownUtil();
        srl_view = view.findViewById(R.id.srl_view);
        // Only pull-to-refresh is used; load-more is switched off.
        srl_view.setEnableLoadMore(false);
        iv_logo = view.findViewById(R.id.iv_logo);
        iv_level = view.findViewById(R.id.iv_level);
        iv_ceState = view.findViewById(R.id.iv_ceState);
        iv_sign = view.findViewById(R.id.iv_sign);
        iv_experienceType = view.findViewById(R.id.iv_experienceType);
        tv_shopName = view.findViewById(R.id.tv_shopName);
        tv_visitorCount = view.findViewById(R.id.tv_visitorCount);
        tv_orderCount = view.findViewById(R.id.tv_orderCount);
        tv_orderSum = view.findViewById(R.id.tv_orderSum);
        tv_accountSum = view.findViewById(R.id.tv_accountSum);
        tv_day = view.findViewById(R.id.tv_day);
        tv_hour = view.findViewById(R.id.tv_hour);
        tv_minute = view.findViewById(R.id.tv_minute);
        ll_msg = view.findViewById(R.id.ll_msg);
        view_flipper = view.findViewById(R.id.view_flipper);
        rl_countdown = view.findViewById(R.id.rl_countdown);
        view_banner = view.findViewById(R.id.view_banner);
        iv_orderTip = view.findViewById(R.id.iv_orderTip);
        // Builds one banner page per advert: createView inflates the item layout and updateUI
        // loads the advert image into it.
        creator = new CustomLoopBanner.ViewCreator<AdvertiseInfo>() {
            @Override
            public View createView(Context context, int position) {
                return LayoutInflater.from(getActivity()).inflate(R.layout.item_home_vp,null);
            }

            @Override
            public void updateUI(Context context, View view, int position, AdvertiseInfo advertiseInfo) {
                ImageView iv_banner= view.findViewById(R.id.iv_banner);
                // The suffix check is case-sensitive, so a URL ending in ".GIF" takes the static
                // branch.
                if(advertiseInfo.getUrl().endsWith(".gif")){
                    UMImage.get().display(getActivity(),iv_banner,advertiseInfo.getUrl(),new DisplayOption().asGif());
                    UMImage.get().startGif(iv_banner);
                }
                else {
                    UMImage.get().display(getActivity(),iv_banner,advertiseInfo.getUrl(),"radiu0");
                }
            }
        };
    }

    public void initListener(){

        // Banner taps pass the page's object to doAction, which acts only on AdvertiseInfo.
        view_banner.setOnPageClickListener(new CustomLoopBanner.OnPageClickListener() {
            @Override
            public void onPageClick(int position, Object o) {
                doAction(o);
            }
        });

        srl_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after one second whether or not the requests have finished;
                // no request callback stops it.
                handler.sendEmptyMessageDelayed(1,1000);
                getData();
            }
        });

        // All of these views share onClick, which chooses what to do by view id.
        iv_logo.setOnClickListener(this);
        view.findViewById(R.id.ll_visitor).setOnClickListener(this);
        view.findViewById(R.id.ll_orderCount).setOnClickListener(this);
        view.findViewById(R.id.ll_orderSum).setOnClickListener(this);
        view.findViewById(R.id.ll_accWallet).setOnClickListener(this);
        view.findViewById(R.id.ll_kehu).setOnClickListener(this);
        view.findViewById(R.id.ll_product).setOnClickListener(this);
        view.findViewById(R.id.ll_order).setOnClickListener(this);
        view.findViewById(R.id.ll_shopset).setOnClickListener(this);
        view.findViewById(R.id.ll_wallet).setOnClickListener(this);
        view.findViewById(R.id.ll_advertise).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.rl_advertise).setOnClickListener(this);
        ll_msg.setOnClickListener(this);
        iv_ceState.setOnClickListener(this);
        iv_sign.setOnClickListener(this);

        countTownUtil.setCountdownListener(new CountTownUtil.OnCountdownListener() {
            @Override
            public void onCountdown(long d, long h, long m, long s) {
                // Each unit is padded to two digits: 0 gives "00", 7 gives "07" and 12 gives "12".
                // Seconds are passed in but not shown.
                if(d == 0){
                    tv_day.setText("00");
                }else if(d < 10){
                    tv_day.setText("0"+d);
                }else {
                    tv_day.setText(""+d);
                }

                if(h == 0){
                    tv_hour.setText("00");
                }else if(h < 10){
                    tv_hour.setText("0"+h);
                }else {
                    tv_hour.setText(""+h);
                }
                if(m == 0){
                    tv_minute.setText("00");
                }else if(m < 10){
                    tv_minute.setText("0"+m);
                }else {
                    tv_minute.setText(""+m);
                }
            }

            @Override
            public void onFinish() {
                countTownUtil.cancel();
            }
        });
    }



    /**
     * 获取店铺信息
     */
    public void getShopInfo(){
        // Fetches the shop record; the empty failure and error handlers leave the views with their
        // cached or previous values.
        shopInfoModel.getShopInfo(token, new BaseCallBack<MyShopInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, MyShopInfo obj) {
                if(obj != null){
                    mShopInfo = obj;
                    // Cached before the isAdded check, so the next start can fill the header from
                    // it even if this reply arrives after the screen is left.
                    CacheUtil.saveObject(gson.toJson(obj),"aleopclqodopz");
                    // A reply that comes after the screen is left is cached but builds no views.
                    if (!isAdded()) {
                        return;
                    }
                    // A null haveShop is the only case that fills the views; any non-null value
                    // leaves the header and figures untouched.
                    if(obj.getHaveShop()==null){
                        mSource = obj.getSource();
                        ShopApplication.getInstance().setSource(mSource);
                        ShopApplication.getInstance().setShopLimit(obj.isShopQx());
                        mActivity.setSource(mSource);
                        UMImage.get().display(getActivity(),iv_logo,obj.getLogoPic(),"radiu8");
                        // showDialog acts only while isOpenShop is still set, so repeat replies do
                        // not reopen the prompt.
                        showDialog();
                        // Names longer than 11 characters are cut: a 15-character name shows its
                        // first 11 characters followed by "...", 14 characters in all.
                        if(null != obj.getShopName() && obj.getShopName().length() > 11){
                            tv_shopName.setText(obj.getShopName().substring(0,11)+"...");
                        }else {
                            tv_shopName.setText(obj.getShopName());
                        }

                        /**设置用户实名认证状态**/
                        if(obj.getCertificationStatus() == 1){//认证成功
                            // A status outside 1 to 4 matches no branch and keeps whatever icon
                            // the view already shows; the sign status below behaves the same for
                            // values other than 1 and 2.
                            iv_ceState.setImageResource(R.drawable.icon_authenticationed);
                        }else if(obj.getCertificationStatus() == 2){//未认证
                            iv_ceState.setImageResource(R.drawable.icon_unauthentication);
                        }else if(obj.getCertificationStatus() == 3){//认证中
                            iv_ceState.setImageResource(R.drawable.icon_authenticationing);
                        }else if(obj.getCertificationStatus() == 4){//认证失败
                            iv_ceState.setImageResource(R.drawable.icon_authenticatione_fail);
                        }

                        /**设置用户签约状态**/
                        if(obj.getSignStatus() == 1){//已签约
                            iv_sign.setImageResource(R.drawable.icon_have_sign);
                        }else if(obj.getSignStatus() == 2){//未签约
                            iv_sign.setImageResource(R.drawable.icon_unsign);
                        }
                        /**设置用户等级图标**/
                        setImgRes(obj.getLevel());
                        tv_visitorCount.setText(""+obj.getTodayBrowse());
                        tv_orderCount.setText(""+obj.getTodayOrder());
                        // A null total skips the update, keeping whatever the view showed before.
                        if(null != obj.getTodayOrderTotalMoney()){
                            // More than two decimal places are rounded half up. An amount of 12.5
                            // shows as "12.50".
                            tv_orderSum.setText(""+obj.getTodayOrderTotalMoney().setScale(2, RoundingMode.HALF_UP).toString());
                        }
                        if(null != obj.getShopAccountPoints()){
                            // Same two-place half-up rounding as the order total, so 3.456 shows
                            // as "3.46"; a null balance keeps the previous text.
                            tv_accountSum.setText(""+obj.getShopAccountPoints().setScale(2, RoundingMode.HALF_UP).toString());
                        }
                        // The order-tip icon follows the flag on every reply, so it hides again
                        // once the flag clears.
                        if(obj.isShopOrderNotice()){
                            iv_orderTip.setVisibility(View.VISIBLE);
                        }else {
                            iv_orderTip.setVisibility(View.GONE);
                        }



                        // Without experience, the whole countdown block is hidden and no timer is
                        // started.
                        if(obj.isHaveExperience()){
                            rl_countdown.setVisibility(View.VISIBLE);
                            /**设置会员特权类型**/
                                if(obj.getExperienceLevel() == 1){
                                    // Levels outside 1 to 5 keep the previous badge.
                                    iv_experienceType.setImageResource(R.drawable.icon_experiemce_level1);
                                }else if(obj.getExperienceLevel() == 2){
                                    iv_experienceType.setImageResource(R.drawable.icon_experiemce_level2);
                                }else if(obj.getExperienceLevel() == 3){
                                    iv_experienceType.setImageResource(R.drawable.icon_experiemce_level3);
                                }else if(obj.getExperienceLevel() == 4){
                                    iv_experienceType.setImageResource(R.drawable.icon_experiemce_level4);
                                }else if(obj.getExperienceLevel() == 5){
                                    iv_experienceType.setImageResource(R.drawable.icon_card_experience);
                                }

                                /**设置会员特权到期时间**/
                                long enAt = obj.getExperienceTime();
                                // The end time is compared with the device clock in milliseconds:
                                // if it is 90,000 ms ahead, the timer runs for 90,000 ms at a
                                // one-second interval; a time already passed shows zeros and
                                // starts nothing.
                                if(enAt > System.currentTimeMillis()){
                                    countTownUtil.setmMillisInFuture(enAt-System.currentTimeMillis());
                                    countTownUtil.setmCountDownInterval(1000);
                                    countTownUtil.start();
                                }
                                else {
                                    tv_day.setText("00");
                                    tv_hour.setText("00");
                                    tv_minute.setText("00");
                                }
                        }
                        else {
                            rl_countdown.setVisibility(View.GONE);
                        }


                        // Shown only when the reply's popup state is 1 and this fragment has not
                        // shown the tip yet.
                        if(obj.getPopupState() == 1 && !isShowDialog){
                            DialogExperienceTip dialogExperienceTip = new DialogExperienceTip(getActivity());
                            dialogExperienceTip.setItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object obj) {
                                    // A String from the dialog sends the popup-close request with
                                    // the source, token and 1; an Integer opens the shop level
                                    // screen for a result with request code 1.
                                    if(obj instanceof String){
                                        PopupCloseModel popupCloseModel = new PopupCloseModel();
                                        popupCloseModel.popupClose(mSource,token,1);
                                    }else if(obj instanceof Integer){
                                        Intent it = new Intent("com.bratavik.company.service.shop.AtyShopLevel");
                                        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        it.putExtra("param",mSource);
                                        startActivityForResult(it,1);
                                    }
                                }
                            });
                            // Set before show(), so a second reply arriving while the dialog is
                            // open does not add another one.
                            isShowDialog= true;
                                dialogExperienceTip.show();
                        }

                    }
                }
            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {

            }
        });
    }

    /**
     * 获取广告列表
     */
    private void getAdvertise(){
        // Requests the advert list for the given placement code; its callbacks only touch the
        // banner.
        advertiseModel.getAdvertise("SH01X00_", provice, city, country, new BaseCallBack<List<AdvertiseInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, List<AdvertiseInfo> list) {
                // The banner is replaced only on a non-empty list; null, empty, failed or errored
                // replies keep the current pages.
                if(list != null && list.size() > 0){
                    view_banner.setPages(creator,list);
                    // Stops any turning started by an earlier reply, then starts it again only
                    // when there is more than one page, every 4000 ms.
                    view_banner.stopTurning();
                    if(list.size() > 1){
                        view_banner.startTurning(4000);
                    }
                }
            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {

            }
        });
    }

    /**
     * 获取店铺缓存信息
     */
    public void getCacheShopInfo(){
        /**获取缓存的店铺信息**/
        String jsonShopInfo = (String) CacheUtil.readObject("aleopclqodopz");
        // Nothing is cached before the first successful shop reply, so on a first launch the
        // header stays empty until the network answers.
        if(jsonShopInfo != null){
            mShopInfo = new Gson().fromJson(jsonShopInfo,new TypeToken<MyShopInfo>(){}.getType());
            if(mShopInfo != null){
                // Same haveShop gate as the network path; the cached name is shown in full,
                // without the 11-character cut.
                if(mShopInfo.getHaveShop() == null){
                    mSource = mShopInfo.getSource();
                    UMImage.get().display(getActivity(),iv_logo,mShopInfo.getLogoPic(),"radiu8");
                    tv_shopName.setText(mShopInfo.getShopName());
                }
            }

        }
    }

    /**
     * Fetches the message titles shown in the flipper strip inside the messages link.
     */
    public void getDisplayMsg(){
        getMessageDisplayModel().getDisplayMsg(token, new BaseCallBack<List<MessageInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure hides the whole message strip, while failures of the other two requests
                // change nothing.
                ll_msg.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call call, Response response, List<MessageInfo> obj) {
                // A reply that comes after the screen is left finds no activity to build views with.
                if (!isAdded()) {
                    return;
                }
                if(obj != null && obj.size() > 0){
                    // The flipper is cleared before adding, so each reply replaces the pages
                    // rather than appending to them: three messages give exactly three pages.
                    view_flipper.removeAllViews();
                    for(MessageInfo msg : obj){
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_msg,null);
                        ImageView iv_msg = view.findViewById(R.id.iv_msg);
                        TextView textView = view.findViewById(R.id.tv_msg);
                        UMImage.get().display(getActivity(),iv_msg,msg.getMessageTypeIcon());
                        textView.setText(msg.getMessageTitle());
                        view_flipper.addView(view);
                    }
                }else {
                    // With no messages, a single placeholder text view is shown, its text size set
                    // in pixels from the y26 dimension.
                    view_flipper.removeAllViews();
                    TextView textView = new TextView(getActivity());
                    textView.setText("暂无消息。");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelOffset(R.dimen.y26));
                    textView.setTextColor(getResources().getColor(R.color.color_six));
                    view_flipper.addView(textView);

                }
            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {
                ll_msg.setVisibility(View.GONE);
            }
        });
    }

    /**根据不同等级设置图片**/
    public void setImgRes(int imgType){
        // Levels 1 to 25 map to a 5 by 5 grid of animated icons, with row (n-1)/5+1 and column
        // (n-1)%5+1, so 7 gives lv2_lv2 and 13 gives lv3_lv3. Zero hides the icon and returns
        // before the GIF is started.
        if(imgType == 0){
            iv_level.setVisibility(View.GONE);
            return;
        }else if(imgType == 1){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv1_lv1,new DisplayOption().asGif());
        }else if(imgType == 2){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv1_lv2,new DisplayOption().asGif());
        }else if(imgType == 3){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv1_lv3,new DisplayOption().asGif());
        }else if(imgType == 4){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv1_lv4,new DisplayOption().asGif());
        }else if(imgType == 5){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv1_lv5,new DisplayOption().asGif());
        }else if(imgType == 6){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv2_lv1,new DisplayOption().asGif());
        }else if(imgType == 7){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv2_lv2,new DisplayOption().asGif());
        }else if(imgType == 8){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv2_lv3,new DisplayOption().asGif());
        }else if(imgType == 9){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv2_lv4,new DisplayOption().asGif());
        }else if(imgType == 10){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv2_lv5,new DisplayOption().asGif());
        }else if(imgType == 11){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv3_lv1,new DisplayOption().asGif());
        }else if(imgType == 12){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv3_lv2,new DisplayOption().asGif());
        }else if(imgType == 13){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv3_lv3,new DisplayOption().asGif());
        }else if(imgType == 14){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv3_lv4,new DisplayOption().asGif());
        }else if(imgType == 15){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv3_lv5,new DisplayOption().asGif());
        }else if(imgType == 16){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv4_lv1,new DisplayOption().asGif());
        }else if(imgType == 17){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv4_lv2,new DisplayOption().asGif());
        }else if(imgType == 18){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv4_lv3,new DisplayOption().asGif());
        }else if(imgType == 19){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv4_lv4,new DisplayOption().asGif());
        }else if(imgType == 20){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv4_lv5,new DisplayOption().asGif());
        }else if(imgType == 21){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv5_lv1,new DisplayOption().asGif());
        }else if(imgType == 22){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv5_lv2,new DisplayOption().asGif());
        }else if(imgType == 23){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv5_lv3,new DisplayOption().asGif());
        }else if(imgType == 24){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv5_lv4,new DisplayOption().asGif());
        }else if(imgType == 25){
            UMImage.get().display(getActivity(),iv_level ,R.drawable.icon_lv5_lv5,new DisplayOption().asGif());
        }

        // Reached for every nonzero value; a value outside 1 to 25 loads nothing new but still
        // shows the icon and starts whatever it already holds.
        iv_level.setVisibility(View.VISIBLE);
        UMImage.get().startGif(iv_level);
    }


    public MessageDisplayModel getMessageDisplayModel(){
        // Created lazily on first use and reused by later message requests.
        if(messageDisplayModel == null){
            messageDisplayModel = new MessageDisplayModel();
        }
        return messageDisplayModel;
    }

    public void showDialog(){
        // Used only once: the flag is cleared before the dialog is built, so later shop replies
        // skip it.
        if(isOpenShop){
            isOpenShop = false;
            DialogAddProduct dialogAddProduct = new DialogAddProduct(getActivity());
            dialogAddProduct.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    // Confirming the prompt opens the add-product screen with the source in
                    // "param" and 1 in "param1".
                    Intent it = new Intent("com.bratavik.company.service.shop.AtyAddProduct");
                    it.putExtra("param",mSource);
                    it.putExtra("param1",1);
                    startActivity(it);
                }
            });
            dialogAddProduct.show();
        }
    }

    public void startAty(Intent it){
        // Every screen opened through here gets the source under "param"; the order list in
        // onClick uses the "source" key instead.
        it.putExtra("param",mSource);
        startActivity(it);
    }

    public void doAction(Object obj){
        if(obj instanceof AdvertiseInfo){
            AdvertiseInfo advertiseInfo = (AdvertiseInfo) obj;
            Intent it;
            // AdvertiseUtil may return null, and such taps are ignored.
            it = AdvertiseUtil.doAction(advertiseInfo);
            if(it != null){
                it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(it);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Several tiles lead to the same screen: the visitor count opens the client screen, the
        // order count and sum open the order list, the logo opens shop settings and the account
        // figure opens the balance screen.
        if(v.getId() == R.id.ll_kehu || v.getId() == R.id.ll_visitor){//客户
            Intent it = new Intent("com.bratavik.company.service.shop.AtyClientHome");
            startAty(it);
        }
        else if(v.getId() == R.id.ll_product){//商品
            Intent it = new Intent("com.bratavik.company.service.shop.AtyProduct");
            startAty(it);
        }
        else if(v.getId() == R.id.ll_order || v.getId() == R.id.ll_orderCount || v.getId() == R.id.ll_orderSum){//订单
            isLoadData = false;
            Intent it = new Intent("com.bratavik.company.service.shop.AtyOrderList");
            it.putExtra("source",mSource);
            startActivity(it);
        }
        else if(v.getId() == R.id.ll_shopset || v.getId() == R.id.iv_logo){//商店设置
            isLoadData = false;
            Intent it = new Intent("com.bratavik.company.service.shop.AtyShopSetting");
            startAty(it);
        }
        else if(v.getId() == R.id.ll_wallet || v.getId() == R.id.ll_accWallet){//钱包
            Intent it = new Intent("com.bratavik.company.service.shop.AtyBalance");
            startAty(it);
        }
        else if(v.getId() == R.id.ll_advertise){//营销
            Intent it = new Intent("com.bratavik.company.service.shop.AtyCoupon");
            startAty(it);
        }
        else if(v.getId() == R.id.iv_ceState){
            Intent it = new Intent("com.bratavik.company.service.shop.AtyQualificationInfo");
            startAty(it);
        }
        else if(v.getId() == R.id.iv_sign){
            Intent it = new Intent("com.bratavik.company.service.shop.AtyContract");
            startAty(it);
        }
        else if(v.getId() == R.id.ll_msg){
            // Messages are shown by the host activity swapping fragments, not by starting a new
            // activity.
            mActivity.replaceFragmentMessage();
        }
        else if(v.getId() == R.id.tv_qq){
            // The chat link is built only when a shop record and its online id are both present;
            // otherwise the tap does nothing.
            if(null != mShopInfo && null != mShopInfo.getOnlineQQ()){
                String url = "mqqwpa://im/chat?chat_type=wpa&uin="+mShopInfo.getOnlineQQ()+"&version=1";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app handles this scheme, such as when QQ is not installed.
                }
            }
        }
        else if(v.getId() == R.id.rl_advertise){//广告
            Intent it = new Intent("com.bratavik.company.service.shop.AtyAdvertiseHome");
            startAty(it);
        }

    }

    /**
     * Closes the refresh spinner for any message it receives; both refresh paths post message 1
     * with a one-second delay. The no-argument Handler uses the looper of the thread that creates
     * the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            srl_view.finishRefresh();
        }
    };
}
