package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.talmerel.happybook.mvp.view.LeftCoverListView;

/**
 * Bound to LeftCoverListView through BasePresenter's view type.
 */
public class FormSubmitPresenter extends BasePresenter<LeftCoverListView> {

    public void submit(String userName,String userPhone,String account,String accounter,String payPas,String publish){
    }
}
