/*
 * Contract for screens that first set up their views and then load their data.
 */
package com.bratavik.company.service.libraries.http.util.video.interfaces;

public interface IBaseUI {

    void initUI();

    void loadData();
}
