/*
 * Lets the user take a camera photo or pick a gallery image as an avatar, then rotates the image
 * upright and saves it as compressFile. That file is handed to the listener as an UploadBean keyed
 * "avatar". initViews wires the clicks and prepares the cache directory and two file paths that
 * share one timestamp. onClick launches the camera, after a permission request, or the gallery
 * picker, both on the host activity. onActivityResult handles the two request codes and dismisses
 * the dialog on every call.
 */
package com.talmerel.happybook.dialog;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.vlibrary.util.ImageUtils;
import com.vlibrary.util.PermissionUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UploadBean;
import com.talmerel.happybook.databinding.StatsTextBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AvatarPickerDialog extends BaseDialog<StatsTextBinding> implements View.OnClickListener {
    private AvatarUploadListener listener;
    /**
     * Request codes distinguish camera results from gallery results in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 0x801;
    private static final int REQUEST_ALBUM = 0x802;
    private String avatarDir;
    /**
     * The camera writes its full image here, while compressFile receives the processed copy; both
     * stay null when external storage isn't mounted.
     */
    private File originFile;
    private File compressFile;

    @Override
    protected int getLayoutId() {
        return R.layout.stats_text;
    }

    @Override
    protected void initViews() {
        binding.firstView.setOnClickListener(this);
        binding.secondView.setOnClickListener(this);
        binding.textOne.setOnClickListener(this);
        // Avatars go in an "avatar" folder under the app's external cache directory.
        avatarDir = activity.getExternalCacheDir() + "/avatar";
        boolean sdExists = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdExists){
            File file = new File(avatarDir);
            if (!file.exists()){
                file.mkdirs();
            }
            // One timestamp, to the second, is shared by both file names, so each
            // original/compressed pair matches.
            String dateTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            String fileNameOrigin = "pic_origin_"+dateTime + ".png";
            String fileNameCompress = "pic_compress_"+dateTime + ".png";

            originFile = new File(avatarDir, fileNameOrigin);
            compressFile = new File(avatarDir, fileNameCompress);
        } else {
            // Without mounted storage no file paths are prepared, and this toast is the only
            // feedback.
            Toast.makeText(activity, "无法保存头像，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled or failed result skips all processing but still
        // falls through to dismiss().
        if (-1 == resultCode) {
            if (requestCode == REQUEST_CAMERA) {
                // The image is loaded with a 250 by 250 target size rather than at full
                // resolution.
                Bitmap origin = ImageUtils.getBitmap(originFile, 250, 250);
                // The rotation angle is read from the untouched original, so the loaded bitmap can
                // be turned upright before saving.
                int pictureDegree = ImageUtils.readPictureDegree(originFile.getPath());
                Bitmap bitmap = ImageUtils.rotaingImageView(pictureDegree, origin);
                boolean isSave = ImageUtils.save(bitmap, compressFile, Bitmap.CompressFormat.JPEG, true);
                if (isSave) {
                    // The camera original is deleted only after the compressed copy is saved; the
                    // gallery branch never deletes its source, since that file belongs to the
                    // gallery.
                    originFile.delete();
                    if (listener != null) {
                        UploadBean bean = new UploadBean("avatar", compressFile);
                        listener.onUpload(bean);
                    }
                }
            } else if (requestCode == REQUEST_ALBUM) {
                // The picked content URI is resolved to a file path through the DATA column, so
                // the same path-based ImageUtils calls can be used.
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                Bitmap origin = ImageUtils.getBitmap(picturePath, 250, 250);
                int pictureDegree = ImageUtils.readPictureDegree(picturePath);
                Bitmap bitmap = ImageUtils.rotaingImageView(pictureDegree, origin);
                boolean isSave = ImageUtils.save(bitmap, compressFile, Bitmap.CompressFormat.JPEG, true);
                if (isSave) {
                    if (listener != null) {
                        UploadBean bean = new UploadBean("avatar", compressFile);
                        listener.onUpload(bean);
                    }
                }
                cursor.close();
            }
        }
        // Runs for every result, including cancellation and a failed save.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.first_view) { //camera

            // 222 is the request code handed to PermissionUtils; the camera opens only from
            // onPermissionGranted.
            PermissionUtils.requestPermissions(activity, 222,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    new PermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            Uri uri = createCameraUri();
                            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // EXTRA_OUTPUT makes the camera write into originFile, which
                            // onActivityResult later reads; the read-URI flag grants access to
                            // that URI.
                            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            activity.startActivityForResult(intentCamera, REQUEST_CAMERA);
                        }

                        @Override
                        public void onPermissionDenied(String[] deniedPermissions) {
                            Toast.makeText(activity, "无权限", Toast.LENGTH_SHORT).show();
                        }
                    });

        } else if (id == R.id.second_view) { //album

            // The gallery picker is launched without requesting any permission first.
            Intent intentAlbum = new Intent(Intent.ACTION_PICK);
            intentAlbum.setType("image/*");
            activity.startActivityForResult(intentAlbum, REQUEST_ALBUM);

        } else if (id == R.id.text_one_2) { //cancel

            dismiss();

        }
    }

    private Uri createCameraUri() {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", originFile);
        } else {
            uri = Uri.fromFile(originFile);
        }
        return uri;
    }

    public void setUploadListener(AvatarUploadListener listener) {
        this.listener = listener;
    }

    /**
     * Called once per successful save, with the compressed file ready for upload.
     */
    public interface AvatarUploadListener {
        public void onUpload(UploadBean bean);
    }
}
