/*
 * Main screen of the shop app, started by the "AtyHome" action after a sign-in or a verified
 * token. It hosts FragmentHome, FragmentMessage and FragmentPersonal in one container and swaps
 * them from the bottom tabs. The fragments cast their activity to this class: FragmentHome hands
 * the shop source over with setSource and opens the message tab with replaceFragmentMessage, and
 * FragmentPersonal reads the source back with getSource. The message tab carries a badge with the
 * number of unread messages, fetched again each time the screen comes back to the front.
 */
package com.bratavik.company.service.shop.activity.home;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.message.MessageCountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.message.MessageCountModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.fragment.FragmentHome;
import com.bratavik.company.service.shop.fragment.FragmentMessage;
import com.bratavik.company.service.shop.fragment.FragmentPersonal;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主界面：首页、消息、我的
 */
public class AtyHomeNew extends SLBaseActivity implements View.OnClickListener {

    private FragmentHome fragmentHome;
    private FragmentMessage fragmentMessage;
    private FragmentPersonal fragmentPersonal;
    private Fragment currentFragment;

    private RadioButton rb_home, rb_message, rb_personal;
    /**
     * 未读消息数量
     */
    private TextView tv_msgCount;

    private MessageCountModel messageCountModel;

    /**
     * Shop source reported by FragmentHome once the shop info arrives; null until then.
     */
    private String mSource;

    /**
     * Time of the last back press, so a second press within two seconds leaves the app.
     */
    private long lastBackTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_home_new);
        init();
        replaceFragmentHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMsgCount();
    }

    public void init() {
        rb_home = (RadioButton) findViewById(R.id.rb_home);
        rb_message = (RadioButton) findViewById(R.id.rb_message);
        rb_personal = (RadioButton) findViewById(R.id.rb_personal);
        tv_msgCount = (TextView) findViewById(R.id.tv_msgCount);
        rb_home.setOnClickListener(this);
        rb_message.setOnClickListener(this);
        rb_personal.setOnClickListener(this);
    }

    public MessageCountModel getMessageCountModel() {
        if (messageCountModel == null) {
            messageCountModel = new MessageCountModel();
        }
        return messageCountModel;
    }

    /**
     * Sums the unread numbers of all message types into the badge on the message tab; no unread
     * message, or a failed request, hides the badge.
     */
    public void getMsgCount() {
        String token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        getMessageCountModel().getMsgCount(token, new BaseCallBack<List<MessageCountInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                tv_msgCount.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call call, Response response, List<MessageCountInfo> infos) {
                int count = 0;
                if (infos != null) {
                    for (MessageCountInfo info : infos) {
                        count += info.getMessageNumber();
                    }
                }
                if (count > 0) {
                    tv_msgCount.setVisibility(View.VISIBLE);
                    tv_msgCount.setText(count > 99 ? "99+" : "" + count);
                } else {
                    tv_msgCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                tv_msgCount.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Puts the fragment into the content area in place of the one shown. The fragments keep their
     * views, so switching back shows them at once while they fetch their data again.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment == currentFragment) {
            return;
        }
        getFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void replaceFragmentHome() {
        if (fragmentHome == null) {
            fragmentHome = new FragmentHome();
        }
        rb_home.setChecked(true);
        replaceFragment(fragmentHome);
    }

    public void replaceFragmentMessage() {
        if (fragmentMessage == null) {
            fragmentMessage = new FragmentMessage();
        }
        rb_message.setChecked(true);
        replaceFragment(fragmentMessage);
    }

    public void replaceFragmentPersonal() {
        if (fragmentPersonal == null) {
            fragmentPersonal = new FragmentPersonal();
        }
        rb_personal.setChecked(true);
        replaceFragment(fragmentPersonal);
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rb_home) {
            // A tap on the tab already shown reloads the shop summary.
            if (currentFragment == fragmentHome) {
                fragmentHome.refresh();
            } else {
                replaceFragmentHome();
            }
        } else if (v.getId() == R.id.rb_message) {
            replaceFragmentMessage();
        } else if (v.getId() == R.id.rb_personal) {
            replaceFragmentPersonal();
        }
    }
}
