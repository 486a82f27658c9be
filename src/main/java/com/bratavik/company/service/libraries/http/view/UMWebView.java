/*
 * A WebView that handles link navigation itself and exposes its own annotated methods to page
 * scripts under the name android, passing each call on to an IWebViewLoadListener. Each
 * constructor creates a Handler on the building thread and, outside the layout editor, installs
 * the WebViewClient and the script bridge. When a page finishes, getRespStatus posts a message
 * from a two-thread pool back to that Handler, which forwards any status other than 200 as a load
 * error. onDetachedFromWindow drops the Handler and shuts the pool, after which no status messages
 * are posted.
 */
package com.bratavik.company.service.libraries.http.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratavik.company.service.libraries.http.listener.IWebViewLoadListener;
import com.bratavik.company.service.libraries.http.listener.UMWebViewBackListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 支持tel链接拨号和JS回调的WebView
 */
public class UMWebView extends WebView {
    private final String TAG = "UMWebView";
    private IWebViewLoadListener m_WebViewLoadListener;
    private UMWebViewBackListener webViewBackListener;
    /**
     * Created in every constructor and set to null on detach; getRespStatus checks it before
     * posting.
     */
    private Handler m_Handler;
    /**
     * Worker threads for getRespStatus; the pool is shut down and set to null on detach, so later
     * page finishes post nothing.
     */
    ExecutorService pool = Executors.newFixedThreadPool(2);

    public UMWebView(Context context) {
        super(context);
        // The no-argument Handler binds to the looper of the thread running the constructor, so
        // handleMessage runs there; 200 is the only what value treated as success.
        m_Handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 200) {
                    if (m_WebViewLoadListener != null) {
                        m_WebViewLoadListener.onLoadError(UMWebView.this, msg.what, "", msg.obj == null ? "" : msg.obj.toString());
                    }

                }
            }
        };
        // Skipped in the layout editor preview, where the client and bridge are not installed.
        if (!isInEditMode()) {
            initWebViewClient();
            initJs();
        }
    }

    public UMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_Handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 200) {
                    if (m_WebViewLoadListener != null) {
                        m_WebViewLoadListener.onLoadError(UMWebView.this, msg.what, "", msg.obj == null ? "" : msg.obj.toString());
                    }

                }
            }
        };
        if (!isInEditMode()) {
            initWebViewClient();
            initJs();
        }
    }

    public UMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        m_Handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 200) {
                    if (m_WebViewLoadListener != null) {
                        m_WebViewLoadListener.onLoadError(UMWebView.this, msg.what, "", msg.obj == null ? "" : msg.obj.toString());
                    }

                }
            }
        };
        if (!isInEditMode()) {
            initWebViewClient();
            initJs();
        }
    }

    /**
     * 富文本编辑，设置HTML富文本
     */
    public void setHtml(String contents) {
        try {
            // The contents are URL-encoded into a single-quoted script argument, so quotes in the
            // text cannot end the string, and RE.setHtml in the page receives the encoded form.
            // UTF-8 is required on every Java platform, so the catch is not reached in practice.
            load("javascript:RE.setHtml('" + URLEncoder.encode(contents, "UTF-8") + "');");
        } catch (UnsupportedEncodingException e) {
            //ignore
        }
    }

    private void load(final String trigger) {
        // evaluateJavascript exists from API 19; older versions run the script through a
        // javascript: URL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(trigger, null);
        } else {
            loadUrl(trigger);
        }
    }

    /**
     * 初始化一些参数
     */
    private void initWebViewClient() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                Log.e(TAG, "---->fail url:" + failingUrl);
                super.onReceivedError(view, errorCode, description, failingUrl);

                if (m_WebViewLoadListener != null) {
                    m_WebViewLoadListener.onLoadError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hands the work to a pool thread and does not wait for it.
                getRespStatus(url);
                Log.d(TAG, "---->onPageFinished");
                // Rewrites every target=_blank link among the matched elements to open in place
                // with a newtab: prefix, which shouldOverrideUrlLoading then catches.
                view.loadUrl("javascript: var allLinks = document.getElementsByTagName('cg_activity_recipe_model'); if (allLinks) {var i;for (i=0; i<" + "allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target');" + " if (target && target == '_blank') {link.setAttribute('target','_self');link.href = 'newtab:'+link.href;"
                        + "}}}");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("newtab:")) {
                    // 7 is the length of newtab:, so the rest is the real URL, which is handed to
                    // an external viewer.
                    url = url.substring(7, url.length());
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    it.putExtra("url", url);
                    getContext().startActivity(it);
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    // NEW_TASK lets the dial screen start even when the context is not an
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Only the shown site's pages stay here, where page scripts reach the
                    // "android" bridge; other sites open in the browser.
                    String shownHost = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
                    // A null shown URL, as on the first navigation, keeps the link here.
                    if (shownHost == null || shownHost.equals(Uri.parse(url).getHost())) {
                        view.loadUrl(url);
                    } else {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                }
                // Every branch returns true, so the WebView never navigates on its own, and
                // schemes not matched above are dropped.
                return true;
            }
        });

        // 设置渲染层类型
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // 4.4以下
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else { // 4.4以上
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * 初始化JS
     */
    private void initJs() {
        getSettings().setJavaScriptEnabled(true);
        // On API 17 and later, only methods marked @JavascriptInterface are callable from page
        // scripts.
        addJavascriptInterface(this, "android");
    }

    private void initWebviewSetting() {
        Log.d(TAG, "UMWebView setting start");
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);// 启用JS脚本
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);// 允许JS自动打开窗口
        webSetting.setAllowFileAccess(true); // 设置允许访问文件数据
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true); // 支持缩放
        webSetting.setBuiltInZoomControls(true); // 出现缩放工具
        webSetting.setDisplayZoomControls(false);
        webSetting.setUseWideViewPort(true);// 设置webview推荐使用的窗口，使html界面自适应屏幕
        webSetting.setLoadWithOverviewMode(true);// 加载进来的页面自适应手机屏幕
        webSetting.setSupportMultipleWindows(true); // 支持多窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webSetting.setAppCacheEnabled(true); // 启用H5应用缓存
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE); // 设置缓存大小
        webSetting.setDomStorageEnabled(true); // 启用DOM存储
        webSetting.setGeolocationEnabled(true); // 启用定位
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND); // 支持插件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//接受http中的图片
        }
        webSetting.setNeedInitialFocus(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
    }

    public void setWebViewLoadListener(IWebViewLoadListener listener) {
        m_WebViewLoadListener = listener;
    }

    /**
     * Posts status -1 with the URL from a pool thread; the Handler reports any status other than
     * 200 through onLoadError.
     */
    private void getRespStatus(final String url) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (m_Handler != null) {
                        Message msg = m_Handler.obtainMessage();
                        int status = -1;
                        msg.what = status;
                        msg.obj = url;
                        m_Handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    Log.e("--error", e.toString());
                }
            }
        };
        // After detach the pool is null, so nothing is posted.
        if (pool != null) {
            pool.execute(runnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pool tasks that run after this see a null Handler and post nothing.
        m_Handler = null;
        if (pool != null) {
            // shutdown lets queued tasks finish but accepts no new ones.
            pool.shutdown();
            pool = null;
        }
    }

    public void setWebViewBackListener(UMWebViewBackListener webViewBackListener) {
        this.webViewBackListener = webViewBackListener;
    }

    /**
     * Bridge methods run on the WebView's script thread rather than the UI thread, so listeners
     * must switch threads before touching views; each method does nothing without a listener.
     */
    @JavascriptInterface
    public void downLoadApk(String url) {
        if (m_WebViewLoadListener != null) {
            m_WebViewLoadListener.downLoad(url);
        }
    }

    @JavascriptInterface
    public void openAtyProductDetail(String id) {
        if (m_WebViewLoadListener != null) {
            m_WebViewLoadListener.openAtyProductDetail(id);
        }
    }

    @JavascriptInterface
    public void openAtyShop(String source) {
        if (m_WebViewLoadListener != null) {
            m_WebViewLoadListener.openAtyShop(source);
        }
    }

    @JavascriptInterface
    public void openAtyConfirmOrder(String productId, String qty, String source, String orderType) {
        if (m_WebViewLoadListener != null) {
            m_WebViewLoadListener.openAtyConfirmOrder(productId, qty, source, orderType);
        }
    }

    @JavascriptInterface
    public void openAtyProductList(List catalogList, String searchWords) {
        if (m_WebViewLoadListener != null) {
            m_WebViewLoadListener.openAtyProductList(catalogList, searchWords);
        }
    }

    @JavascriptInterface
    public void openAtyShopList(List catalogList, String searchWords) {
        if (m_WebViewLoadListener != null) {
            m_WebViewLoadListener.openAtyShopList(catalogList, searchWords);
        }
    }

    @JavascriptInterface
    public void openIntentByAction(String action) {
        if (m_WebViewLoadListener != null) {
            m_WebViewLoadListener.openIntentByAction(action);
        }
    }
}
