/*
 * Collects feedback and reports how sending it ended. onCreate wires watchers and click listeners
 * on the contact, content, picture, submit and close views, each holding this activity. It also
 * registers the activity on the request queue for command 21, and onDestroy removes that
 * registration. A picture comes back through onActivityResult, which hands the result to
 * PhotoPicker with a camera or file callback. onImageChosen decodes and shows the picture and
 * keeps the bitmap in selectedImage. onSceneEnd closes the progress dialog and then either toasts
 * and finishes or shows a failure alert.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.util.PhotoPicker;
import com.dorvinia.lizhifm.util.ToastHelper;

import java.io.File;

/**
 * Feedback: a contact, the content and an optional picture, sent as a FeedbackRequest.
 */
public class FeedBackActivity extends BaseActivity implements SceneEndListener {

    EditText contactEdit;
    EditText contentEdit;
    View clearContactView;
    ImageView pictureView;
    Bitmap selectedImage;

    public static Intent intentFor(Context context) {
        return new Intent(context, FeedBackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        contactEdit = findViewById(R.id.feedback_contact);
        contentEdit = findViewById(R.id.feedback_content);
        clearContactView = findViewById(R.id.feedback_contact_clear);
        pictureView = findViewById(R.id.feedback_picture);
        contactEdit.addTextChangedListener(new ContactTextWatcher(this));
        contactEdit.setOnFocusChangeListener(new ContactFocusListener(this));
        clearContactView.setOnClickListener(new ClearContactClickListener(this));
        contentEdit.addTextChangedListener(new CommentLengthWatcher(this));
        pictureView.setOnClickListener(new PhotoPickClickListener(this));
        findViewById(R.id.feedback_submit).setOnClickListener(new FeedBackSubmitListener(this));
        findViewById(R.id.feedback_close).setOnClickListener(new FeedBackCloseListener(this));
        AppComponents.getRequestQueue().addListener(21, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request code picks TakePhotoCallback. Every other request code is
        // handled as a file pick.
        PhotoPicker.onActivityResult(this, resultCode, data, requestCode == PhotoPicker.CAMERA_REQUEST
                ? new TakePhotoCallback(this) : new FeedBackFileCallback(this));
    }

    void onImageChosen(File file) {
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and then the picture
        // view is cleared rather than left showing the old image.
        selectedImage = BitmapFactory.decodeFile(file.getPath());
        pictureView.setImageBitmap(selectedImage);
    }

    /**
     * Only drops the kept bitmap. The picture view still shows whatever it was given last.
     */
    void clearImage() {
        selectedImage = null;
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        dismissProgressDialog();
        // Any scene ending on command 21 lands here. Both code and errNo must be 0 for the
        // feedback to count as sent.
        if (code == 0 && errNo == 0) {
            ToastHelper.showToast(this, getString(R.string.feedback_sent));
            finish();
        } else {
            showAlertDialog(getString(R.string.feedback_dialog_title), getString(R.string.feedback_failed));
        }
    }

    @Override
    protected void onDestroy() {
        AppComponents.getRequestQueue().removeListener(21, this);
        super.onDestroy();
    }
}
