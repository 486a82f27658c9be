/*
 * Receives the results that the WeChat SDK sends back after an auth or share request and turns a
 * login result into either an account login or an account bind. onCreate hands the launch intent
 * to ShopApplication.mWxApi, which calls onResp. On success, the auth code is exchanged for an
 * access token over HTTP, and callBack then routes the unionid. The stored "isBind" flag, read in
 * both onResp and callBack, chooses the route. When it is set, the unionid is bound to the
 * signed-in account. When it is not, the unionid goes to the verification-code login screen.
 */
package com.bratavik.company.service.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bratavik.company.service.libraries.http.bean.WXAccessTokenBean;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.model.customer.user.BindNumberModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserLoginModel;
import com.bratavik.company.service.libraries.http.util.OkHttpManager;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * Compared with baseResp.getType() in onResp to tell an auth result from a share result.
	 */
	private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
	private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
	/**
	 * Both model fields stay null until their getters first build them.
	 */
	private UserLoginModel userLoginModel;
	private BindNumberModel bindNumberModel;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_select);
		ShopApplication.mWxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onResp(BaseResp baseResp) {
		// Defaults to false when the flag was never stored, so a missing flag takes the login path
		// and a deny or cancel sends the user back to the login screen.
		boolean isBindWX = (Boolean) SharedPreferenceUtil.getInstance(WXEntryActivity.this).get("isBind", false);
		// The error code decides the outcome first, and the response type is only checked on
		// ERR_OK.
		switch (baseResp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				//用户拒绝授权
				if (!isBindWX) {
					Toast.makeText(this, "登录失败", Toast.LENGTH_LONG).show();
					Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginVercode");
					startActivity(intent);
				}
				// Runs on both paths, so while binding the activity just closes without a message.
				finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				//用户取消
				if (!isBindWX) {
					Toast.makeText(this, "登录取消", Toast.LENGTH_LONG).show();
					Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginVercode");
					startActivity(intent);
				}
				finish();
				break;
			case BaseResp.ErrCode.ERR_OK:
				switch (baseResp.getType()) {
					case RETURN_MSG_TYPE_LOGIN:
						//拿到了微信返回的code,立马再去请求access_token
						SendAuth.Resp resp = (SendAuth.Resp) baseResp;
						if (resp != null) {
							getAccess_token(resp.code);
						}
						break;
					case RETURN_MSG_TYPE_SHARE:
						finish();
						break;
				}
				break;
			// Any other error code closes the activity with no message.
			default:
				finish();
				break;
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	/**
	 * The one-time code is only good for this single exchange, and the reply is parsed into a
	 * WXAccessTokenBean for callBack.
	 */
	private void getAccess_token(String code) {
		String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
				+ "YOUR_WX_APP_ID"
				+ "&secret=" + "YOUR_WX_APP_SECRET" + "&code=" + code
				+ "&grant_type=authorization_code";
		// The request is asynchronous, so the flow continues in callBack.
		OkHttpManager.getInstance().requestWXAccessToken(url, callBack);
	}

	/**
	 * One shared instance serves every getAccess_token call made by this activity.
	 */
	private BaseCallBack<WXAccessTokenBean> callBack = new BaseCallBack<WXAccessTokenBean>() {
		@Override
		public void onSuccess(Call call, Response response, WXAccessTokenBean wxAccessTokenBean) {
			// With a null bean, neither branch runs and the activity is not finished.
			if (wxAccessTokenBean != null) {
				// The flag is read again at callback time rather than taken from onResp.
				boolean isBindWX = (Boolean) SharedPreferenceUtil.getInstance(WXEntryActivity.this).get("isBind", false);
				if (isBindWX) {
					// bindWX finishes the activity on every outcome.
					bindWX(wxAccessTokenBean.getUnionid());
				} else {
					Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginVercode");
					// NEW_TASK together with CLEAR_TASK empties the current task, so the login
					// screen becomes its root and Back cannot return to earlier screens.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					// The unionid is passed under "param" for the login screen.
					intent.putExtra("param", wxAccessTokenBean.getUnionid());
					startActivity(intent);
					finish();
				}
			}
		}

		@Override
		public void onError(Call call, int errorCode, Exception e) {
			onFailure(call, null);
		}

		// As in onResp, only the login path goes back to the login screen; binding just closes.
		@Override
		public void onFailure(Call call, IOException e) {
			if (!(Boolean) SharedPreferenceUtil.getInstance(WXEntryActivity.this).get("isBind", false)) {
				Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_LONG).show();
				Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginVercode");
				startActivity(intent);
			}
			finish();
		}
	};

	public UserLoginModel getUserLoginModel() {
		if (userLoginModel == null) {
			userLoginModel = new UserLoginModel();
		}
		return userLoginModel;
	}

	/**
	 * Sends the WeChat id along with the JPush registration id and the fixed app tag. On success
	 * it stores the session and opens the home screen.
	 */
	public void loginByWX(final String wxopenId) {
		getUserLoginModel().loginByWX(wxopenId,
				SharedPreferenceUtil.getInstance(WXEntryActivity.this).getJpushRegisterId(),
				"bratavik_merchant_app", new BaseCallBack<CustomerUserInfo>() {
					@Override
					public void onSuccess(Call call, Response response, CustomerUserInfo customerUserInfo) {
						if (customerUserInfo != null) {
							SharedPreferenceUtil.getInstance(WXEntryActivity.this).put("accesstoken", customerUserInfo.getAccessToken());
							SharedPreferenceUtil.getInstance(WXEntryActivity.this).put("username", customerUserInfo.getUserAccount());
							// The numeric user id is stored as text, for example 42 becomes "42".
							SharedPreferenceUtil.getInstance(WXEntryActivity.this).put("userid", customerUserInfo.getUserId() + "");
							// The push alias is BaseConfig.TAG_JPUSH followed by the user id, so
							// pushes can target this user.
							JPushInterface.setAlias(WXEntryActivity.this, 0, BaseConfig.TAG_JPUSH + customerUserInfo.getUserId());
							// The usable-token flag is written last, after the token, account and
							// id are saved.
							SharedPreferenceUtil.getInstance(WXEntryActivity.this).put("tokencanuse", true);
							Toast.makeText(WXEntryActivity.this, "登录成功", Toast.LENGTH_LONG).show();
							Intent intent = new Intent("com.bratavik.company.service.shop.AtyHome");
							startActivity(intent);
							finish();

						}
					}

					@Override
					public void onError(Call call, int errorCode, Exception e) {
						// Only error code 6 is handled: it opens the phone-binding screen with the
						// openid and the marker "wx". Other codes leave the activity open.
						if (errorCode == 6) { //跳转到绑定手机页面
							Intent intent = new Intent("com.bratavik.company.service.shop.AtyBindNumber");
							intent.putExtra("openid", wxopenId);
							intent.putExtra("param", "wx");
							startActivity(intent);
							finish();
						}
					}

					@Override
					public void onFailure(Call call, IOException e) {

					}
				});
	}

	public BindNumberModel getBindNumberModel() {
		if (bindNumberModel == null) {
			bindNumberModel = new BindNumberModel();
		}
		return bindNumberModel;
	}

	//绑定微信
	public void bindWX(String openId) {
		// Uses the stored access token so the server can attach the id to the signed-in account.
		// Every outcome shows a toast and closes the activity.
		getBindNumberModel().bindWX(openId, SharedPreferenceUtil.getInstance(WXEntryActivity.this).getAccessToken(),
				"bratavik_merchant_app", new BaseCallBack<CustomerUserInfo>() {
					@Override
					public void onSuccess(Call call, Response response, CustomerUserInfo customerUserInfo) {
						Toast.makeText(WXEntryActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
						finish();
					}

					@Override
					public void onError(Call call, int errorCode, Exception e) {
						Toast.makeText(WXEntryActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
						finish();
					}

					@Override
					public void onFailure(Call call, IOException e) {
						Toast.makeText(WXEntryActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
						finish();
					}
				});
	}

	private void getUserMesg(String access_token, String openid) {
		// Builds the user-info URL from a token and openid, but none of the callbacks act on the
		// reply.
		String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
		OkHttpManager.getInstance().getRequest(url, new BaseCallBack() {
			@Override
			public void onSuccess(Call call, Response response, Object o) {

			}

			@Override
			public void onError(Call call, int errorCode, Exception e) {

			}

			@Override
			public void onFailure(Call call, IOException e) {

			}
		});
	}
}
