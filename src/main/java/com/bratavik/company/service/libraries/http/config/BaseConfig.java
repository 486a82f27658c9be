/*
 * Maps the order-button codes sent by the server to display text, a drawable and a text color, and
 * also holds two unrelated constants. A caller fetches the label by the button's value and the two
 * styles by its type. The three lookups share no state and can be called in any order.
 */
package com.bratavik.company.service.libraries.http.config;

import android.os.Environment;

import com.bratavik.company.service.libraries.R;

/**
 * 公共配置：推送别名前缀、安装包下载位置，以及订单操作按钮的文字和样式。
 * Order buttons come from the server as a value (the action, the label is looked up by it) and a
 * type (the look: "1" a highlighted button, anything else an ordinary one).
 */
public class BaseConfig {

    /**
     * JPush 别名前缀，别名为前缀加用户 id
     */
    public static final String TAG_JPUSH = "merchant_";

    /**
     * 新版本安装包的保存路径
     */
    public static final String CUSTOMER_APP_UPDATE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/bratavik/shop_update.apk";

    /**
     * 按钮类型：突出显示
     */
    private static final String BUTTON_TYPE_MAIN = "1";

    /**
     * 按钮文字，按按钮值查找；未知的值返回空串
     */
    public static String getButtonText(String value) {
        // Null is checked first because switching on a null String throws a NullPointerException.
        // A null value gets the same empty text as an unknown one.
        if (value == null) {
            return "";
        }
        // Matching is exact and case-sensitive. "6" gives 延长发货, while "06", " 6" or an unlisted
        // code such as "14" falls to default and gives an empty string. Both "11" and "37" give
        // the same label, so the text alone does not tell them apart.
        switch (value) {
            case "1":
                return "去支付";
            case "2":
                return "联系商家";
            case "3":
                return "删除订单";
            case "4":
                return "确认收货";
            case "5":
                return "取消订单";
            case "6":
                return "延长发货";
            case "7":
                return "预约排班";
            case "8":
                return "延长收货";
            case "9":
                return "查看退款";
            case "10":
                return "确认订单";
            case "11":
                return "申请退款";
            case "12":
                return "修改申请";
            case "13":
                return "撤销申请";
            case "20":
                return "联系买家";
            case "21":
                return "拒绝接单";
            case "22":
                return "接单";
            case "23":
                return "能否送达";
            case "24":
                return "确认发货";
            case "28":
                return "拒绝退款";
            case "29":
                return "同意退款";
            case "30":
                return "修改价格";
            case "31":
                return "收货设置";
            case "32":
                return "联系送货员";
            case "35":
                return "已面谈";
            case "36":
                return "终止交易";
            case "37":
                return "申请退款";
            case "38":
                return "取消发货";
            case "40":
                return "评价";
            case "42":
                return "查看评价";
            case "50":
                return "查看物流";
            case "51":
                return "修改物流";
            case "60":
                return "订单排班";
            case "70":
                return "订单详情";
            case "101":
                return "查看合同";
            case "102":
                return "缴纳保证金";
            default:
                return "";
        }
    }

    /**
     * 按钮背景，按按钮类型查找
     */
    public static int getButtonBg(String type) {
        // The constant is the receiver, so a null type gives false instead of throwing. Type "1"
        // gets the blue border, while "2", "" or null get the gray one.
        if (BUTTON_TYPE_MAIN.equals(type)) {
            return R.drawable.shape_blue_border_r24;
        }
        return R.drawable.shape_gray_border_r24;
    }

    /**
     * 按钮文字颜色，按按钮类型查找
     */
    public static int getButtonTextColor(String type) {
        // This uses the same test as getButtonBg, so a button's color and background always match:
        // type "1" pairs the main color with the blue border.
        if (BUTTON_TYPE_MAIN.equals(type)) {
            return R.color.app_main_color;
        }
        return R.color.color_three;
    }
}
