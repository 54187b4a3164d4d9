/*
 * Adds show-loading and hide-loading callbacks to the library's IView.
 */
package com.talmerel.happybook.mvp.view;

import com.vlibrary.mvplib.view.iview.IView;

public interface LoadableView extends IView{
    void showLoading();
    void hideLoading();
}
