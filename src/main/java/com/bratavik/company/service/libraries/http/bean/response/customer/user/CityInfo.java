/*
 * Declares no fields of its own; any content it carries comes from ResponseData.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class CityInfo extends ResponseData {
}
