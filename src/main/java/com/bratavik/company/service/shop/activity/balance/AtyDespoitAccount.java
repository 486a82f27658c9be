/*
 * Lets the merchant pick the withdrawal account. Started by AtyWithdraw's account row with no
 * extras: it lists the bound accounts each time it resumes, and a tap on one makes it the default
 * account and closes, so AtyWithdraw shows it when it resumes. The add row opens AtyAuth to link
 * another account, which this list then shows on return.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.balance.AdapterDespoitAccount;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitAccountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.balance.DefaultDespoitAccountModel;
import com.bratavik.company.service.libraries.http.model.balance.DespoitAccountListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 说明：选择提现账户
 */
public class AtyDespoitAccount extends SLBaseActivity implements View.OnClickListener {

    /**
     * Access token read once in init and sent with both requests.
     */
    private String token;
    /**
     * Shared with the adapter and refilled in place.
     */
    private List<DespoitAccountInfo> accountInfoList;
    /**
     * Shares accountInfoList, which the list callback refills in place.
     */
    private AdapterDespoitAccount adapterDespoitAccount;
    /**
     * Created on first use by the getters below.
     */
    private DespoitAccountListModel despoitAccountListModel;
    private DefaultDespoitAccountModel defaultDespoitAccountModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_despoit_account);
        // onCreate runs before onResume, so the list and adapter exist before the first fetch
        // fills them.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after a return from AtyAuth, so a newly linked account shows up.
        getAccountList();
    }

    public void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        ListView lv_account = findViewById(R.id.lv_account);
        // The same list object is given to the adapter, so callbacks change it in place and notify
        // instead of replacing it.
        accountInfoList = new ArrayList<>();
        adapterDespoitAccount = new AdapterDespoitAccount(this, accountInfoList);
        lv_account.setAdapter(adapterDespoitAccount);
        // The adapter reports the tapped account's bind id.
        adapterDespoitAccount.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                // Anything that is not an Integer, null included, is ignored.
                if (obj instanceof Integer) {
                    setDefaultAccount((Integer) obj);
                }
            }
        });
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_add).setOnClickListener(this);
    }

    public void getAccountList() {
        // Runs on every resume, so the list is fetched again each time the screen returns.
        getDespoitAccountListModel().getDespoitAccountList(token, new BaseCallBack<List<DespoitAccountInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the rows already shown stay.
                Toast.makeText(AtyDespoitAccount.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, List<DespoitAccountInfo> despoitAccountInfos) {
                // Clearing first means a repeated fetch replaces the rows instead of appending
                // duplicates. A null body leaves the list empty.
                accountInfoList.clear();
                if (despoitAccountInfos != null) {
                    accountInfoList.addAll(despoitAccountInfos);
                }
                adapterDespoitAccount.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyDespoitAccount.this, "获取提现账户失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Marks the bound account with this id as the default. The screen closes only on success; on
     * failure a toast shows and the list stays for another try.
     */
    public void setDefaultAccount(int bindId) {
        getDefaultDespoitAccountModel().setDefaultAccount(token, bindId, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyDespoitAccount.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                // Closing returns to AtyWithdraw, whose resume shows the new default.
                finish();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyDespoitAccount.this, "设置提现账户失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public DespoitAccountListModel getDespoitAccountListModel() {
        if (despoitAccountListModel == null) {
            despoitAccountListModel = new DespoitAccountListModel();
        }
        return despoitAccountListModel;
    }

    public DefaultDespoitAccountModel getDefaultDespoitAccountModel() {
        if (defaultDespoitAccountModel == null) {
            defaultDespoitAccountModel = new DefaultDespoitAccountModel();
        }
        return defaultDespoitAccountModel;
    }

    @Override
    public void onClick(View view) {
        // Back closes without changing the default account.
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_add) {
            // AtyAuth is opened by its action string; the onResume fetch then shows any account
            // linked there.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAuth");
            startActivity(intent);
        }
    }
}
