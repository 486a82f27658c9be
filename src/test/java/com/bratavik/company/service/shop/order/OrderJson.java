package com.bratavik.company.service.shop.order;

/**
 * Order JSON as the backend sends it, for the order screens' tests.
 */
final class OrderJson {

    private OrderJson() {
    }

    /** An order of the given type and state text with one product and the given button values. */
    static String order(String code, int orderType, String stateDesc, int... buttons) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < buttons.length; i++) {
            b.append(i > 0 ? "," : "").append("{\"buttonValue\":").append(buttons[i]).append(",\"buttonType\":1}");
        }
        return "{\"orderCode\":\"" + code + "\",\"orderType\":" + orderType + ",\"orderState\":1,\"shopName\":\"小店\","
                + "\"stateDesc\":\"" + stateDesc + "\",\"paymentAmount\":59.9,\"productAmount\":69.9,\"discountAmount\":10,"
                + "\"orderReverseId\":\"R" + code + "\",\"createTime\":1600000000000,"
                + "\"productList\":[{\"productName\":\"上门保洁\",\"qty\":1,\"price\":59.9,\"productDesc\":\"2小时\"}],"
                + "\"buttonList\":" + b.append("]") + "}";
    }
}
