/*
 * Receives WeChat Pay results, shows a toast for a cancelled or failed payment and rebroadcasts
 * the result code inside the app before closing. onNewIntent handles a result that arrives while
 * an instance already exists.
 */
package com.bratavik.company.service.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_select);
		// An exception from handleIntent is only printed, so the activity still comes up.
		try {
            ShopApplication.mWxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored so that later getIntent calls return this newer intent.
		setIntent(intent);
		ShopApplication.mWxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled, and any other type leaves the activity open.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			if(resp.errCode != 0){
				// -2 counts as a user cancel, and every other nonzero code is treated as a failure
				// and logged.
				if (resp.errCode == -2){//返回
					Toast.makeText(WXPayEntryActivity.this, "取消支付", Toast.LENGTH_LONG).show();
				}else {
					Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_LONG).show();
					Log.d("---sl---",resp.errCode + "");
				}
			}

			Intent intent = new Intent("com.bratavik.company.service.action.wx.pay");
			// Limits delivery to receivers in this app's own package.
			intent.setPackage(getPackageName());
			// The raw code is sent, so 0 means success, and -2 means cancel.
			intent.putExtra("param", resp.errCode);
			sendBroadcast(intent);
			finish();
		}
	}
}
