/*
 * Shows the personal-center menu, where each tapped row opens another screen, logs the user out or
 * checks for an app update. Logout sends the push registration id and access token to the server
 * and, on success, clears the stored login data and returns to the login screen. The update check
 * compares the installed version code with the number the server reports and shows an update
 * dialog only when the server's number is higher. Screens started for a result can also force a
 * return to login through result code 2.
 */
package com.bratavik.company.service.shop.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bratavik.company.service.libraries.http.bean.response.AppUpdateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogUpdateInfo;
import com.bratavik.company.service.libraries.http.model.AppUpdateModel;
import com.bratavik.company.service.libraries.http.model.customer.user.ExitLoginModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.activity.home.AtyHomeNew;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人
 */

public class FragmentPersonal extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and reused on later onCreateView calls; init still runs again and reattaches
     * the click listeners.
     */
    private View view;

    /**
     * Host activity cast to AtyHomeNew in init; three menu rows read getSource from it, and any
     * other host activity makes that cast throw ClassCastException.
     */
    private AtyHomeNew mActivity;
    private AppUpdateModel appUpdateModel;
    /**
     * Created when the first newer version is found and reused by later checks.
     */
    private DialogUpdateInfo dialogUpdateInfo;
    //本地版本
    private int localVersion;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        if (view == null){
            view = inflater.inflate(R.layout.fragment_personal, container, false);
        }

        init();

        return view;
    }

    /**
     * Does not call super, so nothing is saved into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void init(){
        mActivity = (AtyHomeNew) getActivity();
        appUpdateModel = new AppUpdateModel();
        view.findViewById(R.id.rl_account).setOnClickListener(this);
        view.findViewById(R.id.ll_exit).setOnClickListener(this);
        view.findViewById(R.id.rl_update).setOnClickListener(this);
        view.findViewById(R.id.rl_app).setOnClickListener(this);
        view.findViewById(R.id.rl_rule).setOnClickListener(this);
        view.findViewById(R.id.rl_protectService).setOnClickListener(this);
        view.findViewById(R.id.rl_qualification).setOnClickListener(this);
        view.findViewById(R.id.rl_setting).setOnClickListener(this);
        view.findViewById(R.id.rl_coin).setOnClickListener(this);
        view.findViewById(R.id.rl_sign).setOnClickListener(this);
    }

    public void exitLogin(){
        ExitLoginModel exitLoginModel = new ExitLoginModel();
        // Both values are read from shared preferences at click time, so the request uses whatever
        // is stored now.
        exitLoginModel.exitLogin(SharedPreferenceUtil.getInstance(getActivity()).getJpushRegisterId(), SharedPreferenceUtil.getInstance(getActivity()).getAccessToken(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure nothing stored is cleared, so the user stays logged in on this
                // device.
                Toast.makeText(getActivity(), "退出登录失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Toast.makeText(getActivity(), "退出登录成功", Toast.LENGTH_LONG).show();

                // Overwrites the stored token, user name, user id and avatar URL with empty
                // values, resets the push alias and marks the token unusable before opening login.
                SharedPreferenceUtil.getInstance(getActivity()).put("accesstoken", "");
                SharedPreferenceUtil.getInstance(getActivity()).put("username", "");
                SharedPreferenceUtil.getInstance(getActivity()).put("userid", "");
                JPushInterface.setAlias(getActivity(), 0, "");
                SharedPreferenceUtil.getInstance(getActivity()).put("userheadurl", "");
                SharedPreferenceUtil.getInstance(getActivity()).put("tokencanuse", false);
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginVercode");
                startActivity(intent);
                // Finishing the host removes the home screen from the back stack, so Back from
                // login does not return here.
                getActivity().finish();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(getActivity(), "退出登录失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 检查版本更新
     */
    public void checkVersion(){
        try {
            //获取包管理器
            PackageManager pm = getActivity().getApplicationContext().getPackageManager();
            //获取包信息
            PackageInfo packageInfo = null;

            // Flag 0 requests only the basic package info, which already includes versionCode.
            packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);

            //获取版本号
            localVersion = packageInfo.versionCode;

            appUpdateModel.checkShopAppVersion(localVersion, new BaseCallBack<AppUpdateInfo>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Toast.makeText(getActivity(), "检查更新失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Call call, Response response, AppUpdateInfo appUpdateInfo) {
                    //检查当前版本号和新的版本号之间的状况
                    int new_version = Integer.parseInt(appUpdateInfo.getVersion());
                    if (new_version > localVersion){
                        if (dialogUpdateInfo == null){
                            dialogUpdateInfo = new DialogUpdateInfo(getActivity());
                        }

                        // Hands the response, the installed code and the number 2 to the dialog,
                        // which handles the display from there.
                        dialogUpdateInfo.setUpdateInfo(appUpdateInfo, localVersion, 2);
                    } else {
                        Toast.makeText(getActivity(), "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Call call, int errorCode, Exception e) {
                    Toast.makeText(getActivity(), "检查更新失败", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动这个Activity的Fragment会回调这个方法
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any child started for a result that returns code 2 sends the user to login and finishes
        // the host. requestCode is not checked, so the account screen and the settings screen can
        // both trigger it.
        if (resultCode == 2) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginVercode");
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_account){
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAccountInfo");
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.ll_exit) {
            exitLogin();
        } else if (view.getId() == R.id.rl_update) {
            checkVersion();
        } else if (view.getId() == R.id.rl_app) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAboutApp");
            startActivity(intent);
        } else if (view.getId() == R.id.rl_rule) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyRule");
            startActivity(intent);
        } else if (view.getId() == R.id.rl_protectService) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoit");
            startActivity(intent);
        } else if (view.getId() == R.id.rl_qualification) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyQualificationInfo");
            // The qualification, contract and task-center screens all receive the host's source
            // value as param.
            intent.putExtra("param", mActivity.getSource());
            startActivity(intent);
        } else if (view.getId() == R.id.rl_sign) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyContract");
            intent.putExtra("param", mActivity.getSource());
            startActivity(intent);
        } else if (view.getId() == R.id.rl_coin) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyTaskCenter");
            intent.putExtra("param", mActivity.getSource());
            startActivity(intent);
        } else if (view.getId() == R.id.rl_setting) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyUserSetting");
            // Request codes are 1 for account info and 2 for settings, though onActivityResult
            // looks only at the result code.
            startActivityForResult(intent, 2);
        }
    }
}
