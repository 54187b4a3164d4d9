/*
 * Drives the screen shown at the end of a book. It fetches recommended books and decrypts each
 * recommendation's text with an RSA public key from the app assets before display. It also adds a
 * book to the shelf with at most one such request in flight. Recommendations arrive through a
 * plain SingleObserver on the main thread, while the shelf add uses HttpObserver and clears its
 * busy flag after the request ends.
 */
package com.talmerel.happybook.mvp.presenter;

import com.google.android.gms.common.util.Base64Utils;
import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.rsa.RSAProvider;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.ResourceUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.ReadEndView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class ReadEndPresenter extends BasePresenter<ReadEndView> {

    public void loadRecommendBooks(String bookId){
        SingleObserver<String> singleObserver = new SingleObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onSuccess(@NonNull String rawData) {
                List<ReadEndRecommendBean> beans = GsonParser.getInstance()
                        .getBeanList(rawData,ReadEndRecommendBean.class);
                // Content is replaced in place, so the view gets decrypted, indented text, or the
                // original text when decryption fails.
                for(ReadEndRecommendBean bean : beans){
                    bean.setContent(decryptText(bean.getContent()));
                }
                getView().showRecommend(beans);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        RetrofitService.getInstance()
                .getReadRecommendBook(bookId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver);
    }

    /**
     * Set inside the synchronized method and cleared by doAfterTerminate when the shelf request
     * ends.
     */
    private boolean addingInProgress = false;
    public synchronized void addBookToShelf(String bookId){
        // A call made while an add is still running returns without sending a second request, so
        // repeated taps add once.
        if(addingInProgress){
            return;
        }
        addingInProgress = true;
        RetrofitService.getInstance()
                .addbookshelf(bookId)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        addingInProgress = false;
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String rawData) {
                        getView().onAddedToShelf();
                    }
                });
    }

    /**
     * Empty input and any failure return text unchanged. Otherwise the text is Base64-decoded,
     * decrypted with the public key read from the assets PEM on every call, and converted to a
     * string.
     */
    private String decryptText(String text){
        try{
            if(StringUtils.isEmpty(text)) return text;
            String publicKeyPem =ResourceUtils.readAssets2String("rsa_public_key.pem",App.getInstance());

            byte[] cipherBytes= Base64Utils.decode(text);
            byte[] plainBytes= RSAProvider.decryptPublicKey(cipherBytes, publicKeyPem);
            String plainText = ConvertUtils.bytes2String(plainBytes);
            // Indents paragraphs: four tabs are prefixed, each literal backslash-n becomes a
            // newline plus four tabs, and each literal backslash-t becomes a tab. Example: A,
            // backslash, n, B becomes four tabs, A, newline, four tabs, B.
            plainText = "\t\t\t\t"+ (StringUtils.isEmpty(plainText) ? plainText : plainText.replace("\\n","\n\t\t\t\t").replace("\\t","\t"));
            return plainText;
        }catch (Exception error){
            error.printStackTrace();
        }
        return text;
    }

}
