/*
 * Request type adding no fields of its own to RequestData.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestAddress extends RequestData {
}
