/*
 * A bottom sheet offering camera, album and cancel choices. Camera and album forward to the
 * optional CallBack's takePhoto or choicePhoto, and all three buttons close the sheet.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.dorrano.mingji.R;

public class ChoicePhotoDialog extends BottomSheetDialog {
    public ChoicePhotoDialog(@NonNull Context context,CallBack back) {
        super(context);
        setContentView(R.layout.choice_photo_dialog);
        View btn_camera = findViewById(R.id.btn_camera);
        // Each button is wired only if the layout contains it, and a null callback still lets a
        // tap dismiss the sheet.
        if (btn_camera != null) {
            btn_camera.setOnClickListener(v-> {
                if(back!=null){
                    back.takePhoto();
                }
                dismiss();
            });
        }
        View btn_album = findViewById(R.id.btn_album);
        if (btn_album != null) {
            btn_album.setOnClickListener(v->{
                if(back!=null){
                    back.choicePhoto();
                }
                dismiss();
            });
        }
        View btn_cancel = findViewById(R.id.btn_cancel);
        if (btn_cancel != null) {
            btn_cancel.setOnClickListener(v->dismiss());
        }
    }

    /**
     * Its methods are called before the sheet dismisses itself.
     */
    public interface CallBack{
        void takePhoto();
        void choicePhoto();
    }
}
