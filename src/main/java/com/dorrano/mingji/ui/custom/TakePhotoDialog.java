/*
 * Bottom sheet offering three choices, album, photo and cancel, each forwarded to the matching
 * callback of an optional listener. Click handlers are attached while binding views and read the
 * listener field only when tapped, so setOnItemClickListener may come after construction.
 */
package com.dorrano.mingji.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.adapter.InviteMethodsAdapter;

public class TakePhotoDialog extends BottomSheetDialog {
    private Context context;

    private TextView tv_album;
    private TextView tv_photo;
    private TextView tv_cancel;

    private View popupView;
    private InviteMethodsAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressLint("ResourceType")
    public TakePhotoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_take_photo, null);
        initRes();
        setContentView(popupView);
        // Queried after setContentView, when the dialog's design_bottom_sheet wrapper exists;
        // clearing its background leaves the layout's own drawing visible.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
    }
    private void initRes() {
        // Without an inflated layout no handlers are attached, and the three views stay null.
        if (popupView != null) {
            tv_album = (TextView) popupView.findViewById(R.id.tv_album);
            tv_photo = (TextView) popupView.findViewById(R.id.tv_photo);
            tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
            tv_album.setOnClickListener(v -> {
                if (onItemClickListener!= null){
                    onItemClickListener.onAlbum();
                }
            });
            tv_photo.setOnClickListener(v -> {
                if (onItemClickListener!= null){
                    onItemClickListener.onPhoto();
                }
            });
            // Cancel only notifies the listener; the dialog does not dismiss itself for any of the
            // three taps.
            tv_cancel.setOnClickListener(v -> {
                if (onItemClickListener!= null){
                    onItemClickListener.onCancel();
                }
            });
        }
    }

    /**
     * Implementers decide what each choice does, including closing the dialog.
     */
    public interface OnItemClickListener{
        void onAlbum();
        void onPhoto();
        void onCancel();
    }
}
