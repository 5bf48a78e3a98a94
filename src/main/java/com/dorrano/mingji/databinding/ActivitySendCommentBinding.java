/*
 * Holds typed references to the views of the comment-sending layout and lets callers create them
 * through the static inflate and bind helpers. Each helper that takes no component passes the
 * default component to its deprecated twin, which then inflates or binds the activity_send_comment
 * resource. A subclass fills the view fields once, through the protected constructor. The view
 * model is held in mVm and can only change through the subclass's setVm. getVm returns that stored
 * value.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.dorrano.mingji.ui.order.myorder.SendCommentViewModel;

/**
 * Binding for activity_send_comment: comment screen, with the included title (its tv_title is not this binding's tvTitle), three star bars, the text and the photo list.
 */
public abstract class ActivitySendCommentBinding extends ViewDataBinding {

    /**
     * Text box where the comment is typed; the binding only exposes it, so reading its text is
     * left to the caller.
     */
    @NonNull
    public final EditText etComment;
    /**
     * The included title is exposed as its own binding rather than as a view, so its views are
     * reached through this object.
     */
    @NonNull
    public final IncludeTitleBinding includeTitle;
    @NonNull
    public final ImageView ivCover;
    /**
     * Photo list; no adapter is set here, so the screen code has to supply one.
     */
    @NonNull
    public final RecyclerView recycle;
    /**
     * The three star bars share one custom type, so they can only be told apart by field name;
     * sbCourse, sbStore and sbTeacher each come from a separate slot.
     */
    @NonNull
    public final CustomStartBar sbCourse;
    @NonNull
    public final CustomStartBar sbStore;
    @NonNull
    public final CustomStartBar sbTeacher;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected and marked bindable, so it is only written through setVm in the subclass, and it
     * stays null until that call is made.
     */
    @Bindable
    protected SendCommentViewModel mVm;

    /**
     * Each view argument is assigned to the final field of the same name, so the subclass has to
     * pass them in exactly this order.
     */
    protected ActivitySendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etComment
            , IncludeTitleBinding includeTitle
            , ImageView ivCover
            , RecyclerView recycle
            , CustomStartBar sbCourse
            , CustomStartBar sbStore
            , CustomStartBar sbTeacher
            , TextView tvCommit
            , TextView tvTitle) {
        // The local field count is the number of observable fields the base class tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.includeTitle = includeTitle;
        this.ivCover = ivCover;
        this.recycle = recycle;
        this.sbCourse = sbCourse;
        this.sbStore = sbStore;
        this.sbTeacher = sbTeacher;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns whatever setVm last stored, or null before the first call.
     */
    @Nullable
    public SendCommentViewModel getVm() {
        return mVm;
    }

    /**
     * Implemented by the generated subclass, which only stores the value.
     */
    public abstract void setVm(@Nullable SendCommentViewModel vm);

    /**
     * Delegates with the default component; attachToRoot true adds the inflated tree to root,
     * while false uses root only to work out layout parameters.
     */
    @NonNull
    public static ActivitySendCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding the library
        // creates for that layout.
        return ViewDataBinding.<ActivitySendCommentBinding>inflateInternal(inflater, R.layout.activity_send_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendCommentBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attaching, the root's layout parameters are not resolved against
        // any container.
        return ViewDataBinding.<ActivitySendCommentBinding>inflateInternal(inflater, R.layout.activity_send_comment, null, false, component);
    }

    /**
     * Expects a view inflated from activity_send_comment; it wraps that view rather than inflating
     * a new one.
     */
    public static ActivitySendCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendCommentBinding bind(View view, Object component) {
        // The cast depends on the library returning a binding of this layout for the given
        // resource id.
        return (ActivitySendCommentBinding) bind(component, view, R.layout.activity_send_comment);
    }
}
