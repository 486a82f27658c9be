/*
 * List adapter for the card screen (AtyCard, not finished yet): the merchant's cards are the
 * accounts bound for withdrawal, drawn as AdapterDespoitAccount draws them.
 */
package com.bratavik.company.service.libraries.http.adapter.balance;

import android.content.Context;

import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitAccountInfo;

import java.util.List;

/**
 * 卡列表适配器
 */
public class AdapterCard extends AdapterDespoitAccount {

    public AdapterCard(Context context, List<DespoitAccountInfo> accountInfoList) {
        super(context, accountInfoList);
    }
}
