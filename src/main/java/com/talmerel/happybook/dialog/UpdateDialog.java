/*
 * Update prompt that shows the app icon, a fixed notice and the description from UpdateInfo.
 * textTitle opens the app's Google Play page, and textSubtitle dismisses unless the update is
 * forced, in which case it is hidden. The back key is consumed, so it never closes the dialog.
 */
package com.talmerel.happybook.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UpdateInfo;
import com.talmerel.happybook.databinding.ContentInfoBinding;

public class UpdateDialog extends BaseDialog<ContentInfoBinding>   {

    /**
     * Set only by the two-argument constructor and cleared in onDestroyView.
     */
    Activity hostActivity;
    UpdateInfo updateInfo;

    public UpdateDialog() {
    }

    /**
     * updateInfo lives only in this field, not in fragment arguments, so after recreation through
     * the no-argument constructor it is null and initViews fills in no text.
     */
    public UpdateDialog(Activity activity, UpdateInfo updateInfo) {
        this.hostActivity = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_info;
    }

    @Override
    protected void initViews() {

        binding.textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage();
            }
        });

        binding.textSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // 拦截返回键，不关闭对话框
        getDialog().setOnKeyListener(( dialog, keyCode, event)-> keyCode == KeyEvent.KEYCODE_BACK);

        if (updateInfo != null) {
            binding.textTime.setText("需更新至新版");
            binding.textCount.setText(updateInfo.getDescription());
            // 8 dp converted to pixels for RoundedCorners, so the corner size stays the same
            // across screen densities.
            int mRadius = ConvertUtils.dp2px(8.0F);
          RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners( mRadius))
                .priority(Priority.HIGH);
            Glide.with(App.getInstance())
                    .load(R.mipmap.icon)
                    .transition( DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(binding.imageIconRight);
              // Only the string "1" marks a forced update; any other value, including null, keeps
              // the dismiss option visible.
              if ("1".equals(updateInfo.getIs_force())) {
                binding.textSubtitle.setVisibility(View.GONE);
            } else {
                binding.textSubtitle.setVisibility(View.VISIBLE);

            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hostActivity = null;
    }

    /**
     * setPackage limits the intent to the Play Store app, so startActivity throws
     * ActivityNotFoundException on a device without it.
     */
    public void openStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(
                Uri.parse("https://play.google.com/store/apps/details?id=" +
                        getActivity().getPackageName()));
        intent.setPackage("com.android.vending");
        startActivity(intent);
    }

}
