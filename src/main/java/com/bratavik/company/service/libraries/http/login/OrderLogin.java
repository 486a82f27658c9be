/*
 * Forwards each order operation to a model object chosen by the operation, passing every argument
 * through unchanged and returning nothing. Results arrive only through the BaseCallBack the caller
 * supplies. Each of the twenty-two models is kept in its own field and built on first use by a
 * getter, then reused by every later call on the same OrderLogin, so several operations can share
 * one model instance. No model exists until its operation is first called, so the reuse only
 * happens while one OrderLogin instance stays alive.
 */
package com.bratavik.company.service.libraries.http.login;

import com.bratavik.company.service.libraries.http.bean.request.order.RefundInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.ApplicationRefundInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.order.DepositRefundModel;
import com.bratavik.company.service.libraries.http.model.order.MeetCustomerModel;
import com.bratavik.company.service.libraries.http.model.order.OrderAgreeRefund;
import com.bratavik.company.service.libraries.http.model.order.OrderCancelModel;
import com.bratavik.company.service.libraries.http.model.order.OrderCancelReasonModel;
import com.bratavik.company.service.libraries.http.model.order.OrderDeleteModel;
import com.bratavik.company.service.libraries.http.model.order.OrderDeleteSchedule;
import com.bratavik.company.service.libraries.http.model.order.OrderDeliverModel;
import com.bratavik.company.service.libraries.http.model.order.OrderDetailModel;
import com.bratavik.company.service.libraries.http.model.order.OrderDisagreeRefund;
import com.bratavik.company.service.libraries.http.model.order.OrderDrawbackModel;
import com.bratavik.company.service.libraries.http.model.order.OrderExtensionDeliver;
import com.bratavik.company.service.libraries.http.model.order.OrderExtensionReceving;
import com.bratavik.company.service.libraries.http.model.order.OrderHandleModel;
import com.bratavik.company.service.libraries.http.model.order.OrderListModel;
import com.bratavik.company.service.libraries.http.model.order.OrderModifyPrice;
import com.bratavik.company.service.libraries.http.model.order.OrderQuerySchedule;
import com.bratavik.company.service.libraries.http.model.order.OrderRecevingModel;
import com.bratavik.company.service.libraries.http.model.order.OrderRefundDetailModel;
import com.bratavik.company.service.libraries.http.model.order.OrderSettingDeliverTimeModel;
import com.bratavik.company.service.libraries.http.model.order.OrderUpdateSchedule;
import com.bratavik.company.service.libraries.http.model.order.OrderWithdrawalApplication;

import java.util.List;

/**
 * Holds no state besides the model fields; with no constructor declared, every field starts null.
 */
public class OrderLogin {

    /**
     * Shared by getOrderList and getOrderListShop.
     */
    private OrderListModel orderListModel;
    /**
     * Shared by getOrderDeatil and getOrderDeatilShop.
     */
    private OrderDetailModel orderDetailModel;
    private OrderCancelModel orderCancelModel;
    private OrderDeleteModel orderDeleteModel;
    private OrderRecevingModel orderRecevingModel;
    /**
     * Serves both handleOrder overloads and refuseOrder.
     */
    private OrderHandleModel orderHandleModel;
    /**
     * Serves both orderDrawback overloads.
     */
    private OrderDrawbackModel orderDrawbackModel;
    /**
     * Serves both deliver overloads.
     */
    private OrderDeliverModel orderDeliverModel;
    private OrderExtensionDeliver orderExtensionDeliver;
    private OrderExtensionReceving orderExtensionReceving;
    private OrderWithdrawalApplication orderWithdrawalApplication;
    private OrderAgreeRefund orderAgreeRefund;
    private OrderDisagreeRefund orderDisagreeRefund;
    private OrderModifyPrice orderModifyPrice;
    private OrderUpdateSchedule orderUpdateSchedule;
    private OrderQuerySchedule orderQuerySchedule;
    private OrderCancelReasonModel orderCancelReasonModel;
    /**
     * Unlike the other fields, this name has no order prefix; its getter is
     * getSettingDeliverTimeModel.
     */
    private OrderSettingDeliverTimeModel settingDeliverTimeModel;
    private OrderRefundDetailModel orderRefundDetailModel;
    private OrderDeleteSchedule orderDeleteSchedule;
    /**
     * Reached through a public getter, so outside code can get the same instance that
     * confirmMeetCustomer uses.
     */
    private MeetCustomerModel meetCustomerModel;
    private DepositRefundModel depositRefundModel;

    /**
     * Hands the user token, channel, offset and state to OrderListModel; the list of OrderInfo
     * comes back through callback, not as a return value.
     */
    public void getOrderList(String userToken, int orderChannel, int offset, int orderState, BaseCallBack<List<OrderInfo>> callback) {
        getOrderListModel().getOrderList(userToken, orderChannel, offset, orderState, callback);
    }

    /**
     * Shop-side variant on the same OrderListModel instance as getOrderList; its third argument is
     * named key rather than offset and is passed on in that position.
     */
    public void getOrderListShop(String shopToken, int channel, int key, int orderState, BaseCallBack<List<OrderInfo>> callback) {
        getOrderListModel().getOrderListShop(shopToken, channel, key, orderState, callback);
    }

    /**
     * Looks up one order by id through OrderDetailModel and delivers an OrderDetailInfo to
     * callback.
     */
    public void getOrderDeatil(String userToken, String id, BaseCallBack<OrderDetailInfo> callback) {
        getOrderDetailModel().getOrderDeatil(userToken, id, callback);
    }

    /**
     * Uses the same OrderDetailModel instance as getOrderDeatil but calls its shop method; the
     * token parameter keeps the name userToken.
     */
    public void getOrderDeatilShop(String userToken, String id, BaseCallBack<OrderDetailInfo> callback) {
        getOrderDetailModel().getOrderDeatilShop(userToken, id, callback);
    }

    /**
     * Argument order here is token, id, channel, while deleteOrder takes the channel before the
     * id, so the two signatures are easy to mix up.
     */
    public void cancelOrder(String userToken, String id, int orderChannel, BaseCallBack<String> callback) {
        getOrderCancelModel().cancelOrder(userToken, id, orderChannel, callback);
    }

    public void deleteOrder(String userToken, int orderChannel, String id, BaseCallBack<String> callback) {
        getOrderDeleteModel().deleteOrder(userToken, orderChannel, id, callback);
    }

    /**
     * Goes to OrderRecevingModel, a different model from the one the handleOrder overloads use for
     * their recevingOrder calls.
     */
    public void recevingOrder(String shopToken, String orderId, BaseCallBack<String> callback) {
        getOrderRecevingModel().recevingOrder(shopToken, orderId, callback);
    }

    /**
     * Passes receiverOrder on to OrderHandleModel.recevingOrder. The overload below calls the same
     * model method without that flag, so what leaving it out means is decided in that model.
     */
    public void handleOrder(String shopToken, String orderId, boolean receiverOrder, BaseCallBack<String> callback) {
        getOrderHandleModel().recevingOrder(shopToken, orderId, receiverOrder, callback);
    }

    public void handleOrder(String shopToken, String orderId, BaseCallBack<String> callback) {
        getOrderHandleModel().recevingOrder(shopToken, orderId, callback);
    }

    /**
     * Third user of the shared OrderHandleModel, calling its refuseOrder.
     */
    public void refuseOrder(String shopToken, String orderId, BaseCallBack<String> callback) {
        getOrderHandleModel().refuseOrder(shopToken, orderId, callback);
    }

    /**
     * Shop overload: sends the order code, the order and product amounts as strings, and the
     * picture names; an ApplicationRefundInfo comes back through callback.
     */
    public void orderDrawback(String shopToken, String id, int orderChannel, String orderCode, String orderAmount, String productAmount, List<String> picNames, BaseCallBack<ApplicationRefundInfo> callback) {
        getOrderDrawbackModel().orderDrawback(shopToken, id, orderChannel, orderCode, orderAmount, productAmount, picNames, callback);
    }

    /**
     * User overload on the same OrderDrawbackModel instance, sending only the id and a reason
     * text.
     */
    public void orderDrawback(String userToken, String id, String reason, BaseCallBack<ApplicationRefundInfo> callback) {
        getOrderDrawbackModel().orderDrawback(userToken, id, reason, callback);
    }

    /**
     * Both deliver overloads call deliverModel on one shared OrderDeliverModel; this one sends
     * only an express number.
     */
    public void deliver(String token, String expressNo, BaseCallBack<String> callback) {
        getOrderDeliverModel().deliverModel(token, expressNo, callback);
    }

    /**
     * Puts the order code and remark ahead of the express number, and the model receives them in
     * that order.
     */
    public void deliver(String token, String orderCode, String remark, String expressNo, BaseCallBack<String> callback) {
        getOrderDeliverModel().deliverModel(token, orderCode, remark, expressNo, callback);
    }

    /**
     * Sends the order code to OrderExtensionDeliver; the callback gets a plain String result.
     */
    public void extensionDeliver(String token, String orderCode, BaseCallBack<String> callback) {
        getOrderExtensionDeliver().extensionDeliver(token, orderCode, callback);
    }

    public void extensionReceving(String userToken, String orderId, BaseCallBack<String> callback) {
        getOrderExtensionReceving().extensionReceving(userToken, orderId, callback);
    }

    /**
     * Sends the id and reason to OrderWithdrawalApplication, with a String result.
     */
    public void witndrawalApplication(String userToken, String id, String reason, BaseCallBack<String> callback) {
        getOrderWithdrawalApplication().witndrawalApplication(userToken, id, reason, callback);
    }

    /**
     * Needs both the order id and a refundId.
     */
    public void agreeRefund(String shopToken, String id, String refundId, BaseCallBack<String> callback) {
        getOrderAgreeRefund().agreeRefund(shopToken, id, refundId, callback);
    }

    /**
     * Forwards an order name, a remark and picture names exactly as given.
     */
    public void disagreeRefund(String shopToken, String id, String orderName, String remark, List<String> picNames, BaseCallBack<String> callback) {
        getOrderDisagreeRefund().disagreeRefund(shopToken, id, orderName, remark, picNames, callback);
    }

    /**
     * The price is not parsed or checked here; it is forwarded as a String.
     */
    public void mofidyPrice(String shopToken, String orderCode, String price, BaseCallBack<String> callback) {
        getOrderModifyPrice().mofidyPrice(shopToken, orderCode, price, callback);
    }

    /**
     * serviceTime is a long, while longitude and latitude are Double objects; all are forwarded
     * with the address fields and none is checked here.
     */
    public void updateSchedule(String token, String orderCode, long serviceTime, String province, String address, Double longitude, Double latitude, BaseCallBack<String> callback) {
        getOrderUpdateSchedule().updateSchedule(token, orderCode, serviceTime, province, address, longitude, latitude, callback);
    }

    /**
     * Pages schedules by offset and channel; a List of OrderScheduleInfo comes back through
     * callback.
     */
    public void querySchedule(String token, String orderCode, int offset, int channel, BaseCallBack<List<OrderScheduleInfo>> callback) {
        getOrderQuerySchedule().querySchedule(token, orderCode, offset, channel, callback);
    }

    /**
     * Forwards a returnCode and a free-text returnRemark to OrderCancelReasonModel.
     */
    public void submitReason(String token, String returnCode, String returnRemark, BaseCallBack<String> callback) {
        getOrderCancelReasonModel().submitReason(token, returnCode, returnRemark, callback);
    }

    /**
     * deliverTime is a long, passed on as it is; the model used is the one held in
     * settingDeliverTimeModel.
     */
    public void setDeliverTime(String token, String orderCode, long deliverTime, String addressCode, BaseCallBack<String> callback) {
        getSettingDeliverTimeModel().setDeliverTime(token, orderCode, deliverTime, addressCode, callback);
    }

    /**
     * Calls getRefundInfo on OrderRefundDetailModel; the callback type RefundInfo is imported from
     * the request bean package, while the other methods use response types.
     */
    public void getRefundDetail(String token, int orderChannel, String id, BaseCallBack<RefundInfo> callback) {
        getOrderRefundDetailModel().getRefundInfo(token, orderChannel, id, callback);
    }

    /**
     * Removes a schedule by its scheduleCode, not by an order code.
     */
    public void deleteSchedule(String token, String scheduleCode, BaseCallBack<String> callback) {
        getOrderDeleteSchedule().deleteSchedule(token, scheduleCode, callback);
    }

    /**
     * Goes through the public getMeetCustomerModel, so it shares that instance with any outside
     * caller of the getter.
     */
    public void confirmMeetCustomer(String token, String orderCode, BaseCallBack<String> callback) {
        getMeetCustomerModel().confirmMeetCustomer(token, orderCode, callback);
    }

    /**
     * Sends the user mobile number and the token to DepositRefundModel through its public getter.
     */
    public void refundDespoit(String token, String userMobile, BaseCallBack<String> callback) {
        getDepositRefundModel().refundDespoit(token, userMobile, callback);
    }

    /**
     * Check-then-create with no lock: the first call builds the model, and later calls return that
     * same instance. Every getter below follows this pattern.
     */
    private OrderListModel getOrderListModel() {
        if (orderListModel == null) {
            orderListModel = new OrderListModel();
        }
        return orderListModel;
    }

    private OrderDetailModel getOrderDetailModel() {
        if (orderDetailModel == null) {
            orderDetailModel = new OrderDetailModel();
        }
        return orderDetailModel;
    }

    private OrderCancelModel getOrderCancelModel() {
        if (orderCancelModel == null) {
            orderCancelModel = new OrderCancelModel();
        }
        return orderCancelModel;
    }

    private OrderDeleteModel getOrderDeleteModel() {
        if (orderDeleteModel == null) {
            orderDeleteModel = new OrderDeleteModel();
        }
        return orderDeleteModel;
    }

    private OrderRecevingModel getOrderRecevingModel() {
        if (orderRecevingModel == null) {
            orderRecevingModel = new OrderRecevingModel();
        }
        return orderRecevingModel;
    }

    /**
     * This one instance serves both forms of handleOrder and refuseOrder.
     */
    private OrderHandleModel getOrderHandleModel() {
        if (orderHandleModel == null) {
            orderHandleModel = new OrderHandleModel();
        }
        return orderHandleModel;
    }

    private OrderDrawbackModel getOrderDrawbackModel() {
        if (orderDrawbackModel == null) {
            orderDrawbackModel = new OrderDrawbackModel();
        }
        return orderDrawbackModel;
    }

    private OrderDeliverModel getOrderDeliverModel() {
        if (orderDeliverModel == null) {
            orderDeliverModel = new OrderDeliverModel();
        }
        return orderDeliverModel;
    }

    private OrderExtensionDeliver getOrderExtensionDeliver() {
        if (orderExtensionDeliver == null) {
            orderExtensionDeliver = new OrderExtensionDeliver();
        }
        return orderExtensionDeliver;
    }

    private OrderExtensionReceving getOrderExtensionReceving() {
        if (orderExtensionReceving == null) {
            orderExtensionReceving = new OrderExtensionReceving();
        }
        return orderExtensionReceving;
    }

    private OrderWithdrawalApplication getOrderWithdrawalApplication() {
        if (orderWithdrawalApplication == null) {
            orderWithdrawalApplication = new OrderWithdrawalApplication();
        }
        return orderWithdrawalApplication;
    }

    private OrderAgreeRefund getOrderAgreeRefund() {
        if (orderAgreeRefund == null) {
            orderAgreeRefund = new OrderAgreeRefund();
        }
        return orderAgreeRefund;
    }

    private OrderDisagreeRefund getOrderDisagreeRefund() {
        if (orderDisagreeRefund == null) {
            orderDisagreeRefund = new OrderDisagreeRefund();
        }
        return orderDisagreeRefund;
    }

    private OrderModifyPrice getOrderModifyPrice() {
        if (orderModifyPrice == null) {
            orderModifyPrice = new OrderModifyPrice();
        }
        return orderModifyPrice;
    }

    private OrderUpdateSchedule getOrderUpdateSchedule() {
        if (orderUpdateSchedule == null) {
            orderUpdateSchedule = new OrderUpdateSchedule();
        }
        return orderUpdateSchedule;
    }

    private OrderQuerySchedule getOrderQuerySchedule() {
        if (orderQuerySchedule == null) {
            orderQuerySchedule = new OrderQuerySchedule();
        }
        return orderQuerySchedule;
    }

    private OrderCancelReasonModel getOrderCancelReasonModel() {
        if (orderCancelReasonModel == null) {
            orderCancelReasonModel = new OrderCancelReasonModel();
        }
        return orderCancelReasonModel;
    }

    /**
     * Like its field, the getter name has no Order prefix.
     */
    private OrderSettingDeliverTimeModel getSettingDeliverTimeModel() {
        if (settingDeliverTimeModel == null) {
            settingDeliverTimeModel = new OrderSettingDeliverTimeModel();
        }
        return settingDeliverTimeModel;
    }

    private OrderRefundDetailModel getOrderRefundDetailModel() {
        if (orderRefundDetailModel == null) {
            orderRefundDetailModel = new OrderRefundDetailModel();
        }
        return orderRefundDetailModel;
    }

    private OrderDeleteSchedule getOrderDeleteSchedule() {
        if (orderDeleteSchedule == null) {
            orderDeleteSchedule = new OrderDeleteSchedule();
        }
        return orderDeleteSchedule;
    }

    /**
     * Public, unlike the getters above, so code outside this class can get and use the same lazily
     * built instance.
     */
    public MeetCustomerModel getMeetCustomerModel() {
        if (meetCustomerModel == null) {
            meetCustomerModel = new MeetCustomerModel();
        }
        return meetCustomerModel;
    }

    /**
     * Also public; repeated calls return the DepositRefundModel that refundDespoit uses.
     */
    public DepositRefundModel getDepositRefundModel() {
        if (depositRefundModel == null) {
            depositRefundModel = new DepositRefundModel();
        }
        return depositRefundModel;
    }
}
