/*
 * Two-way binds the login screen's phone text, password text and remember checkbox to the view
 * model's observable fields phone, password and isRemember, and hosts an included title binding.
 * Model changes set bits in mDirtyFlags: 0x1 password, 0x2 phone, 0x4 isRemember, 0x8 a new view
 * model, 0x10 a full invalidation. requestRebind later runs executeBindings, which takes and
 * clears the bits and updates only the views they cover. Edits in the views travel the other way,
 * through three InverseBindingListener fields that write the new value into the matching model
 * field. That write returns as a field change and marks the view dirty again.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include: slot 4 of the 25-slot bindings array holds the include_title binding, which
        // sits under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        // Maps view ids to bindings slots 5 to 24. Slots 1 to 3 (etPhone, etPwd, cbRemember) are
        // not listed because they are located through binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_pwd_login, 5);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_wechat_login, 6);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_wechat_login, 7);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_sms_login, 8);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_sms_login_mobile, 9);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_image_code, 10);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_image, 11);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_phone_code, 12);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_sendCode, 13);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_login_btn, 14);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_login, 15);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_forget_password, 16);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_register, 17);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_wx, 18);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_face_login, 19);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_qq, 20);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_sms_login, 21);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pwd_login, 22);
        sViewsWithIds.put(com.dorrano.mingji.R.id.cb_agree, 23);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_protocol, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included title layout, taken from slot 4. It takes part in this binding's
     * invalidation, pending check, lifecycle owner and execution pass.
     */
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView0;
    // listeners
    private InverseBindingListener cbRememberandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the checkbox state and stores it in vm.isRemember. If mVm or its isRemember field
        // is null, the change is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.isRemember.get()
            //         is viewModel.isRemember.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbRemember.isChecked();
            // viewModel.isRemember != null
            boolean viewModelIsRememberJavaLangObjectNull = false;
            // viewModel
            com.dorrano.mingji.ui.login.LoginViewModel viewModel = mVm;
            // viewModel.isRemember
            ObservableField<java.lang.Boolean> viewModelIsRemember = null;

            viewModelIsRememberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsRememberJavaLangObjectNull) {

                viewModelIsRemember = viewModel.isRemember;

                viewModelIsRememberJavaLangObjectNull = (viewModelIsRemember) != (null);
                if (viewModelIsRememberJavaLangObjectNull) {

                    // Setting the field notifies this binding through onChangeVmIsRemember, which
                    // schedules a rebind of the checkbox with the value it already shows.
                    viewModelIsRemember.set((java.lang.Boolean) (((java.lang.Boolean) callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for the phone text: the current text of etPhone is written into
     * vm.phone only when both the model and the field are non-null.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.dorrano.mingji.ui.login.LoginViewModel viewModel = mVm;

            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Uses the same pattern for the password text, which is written into vm.password.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.dorrano.mingji.ui.login.LoginViewModel viewModel = mVm;

            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills 25 slots: 0 is the root LinearLayout, 1 to 3
     * are the bound inputs, 4 is the included title, and 5 to 24 are the views in sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching registration ids
        // 0, 1 and 2 in executeBindings. Each bindings index passed here must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the lookup tags on the bound views now that mapBindings has found them.
        this.cbRemember.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[4];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags the root view so this binding can be looked up from it later.
        setRootTag(root);
        // invalidateAll sets 0x10, so the first pass reads all three model fields and installs the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings and any earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so the title refreshes in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts: the result is true if either binding
        // has dirty flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id setVm reports through notifyPropertyChanged, is
        // accepted. Any other id leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.login.LoginViewModel Vm) {
        // The model is stored before the dirty bit is set, so the pass that bit triggers reads the
        // new model. Null is accepted: both texts are set to null and the checkbox is unchecked.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so a new model rereads password,
            // phone and isRemember and moves the field registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from executeBindings: 0 is password, 1 is phone and
        // 2 is isRemember. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsRemember((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassword(ObservableField<java.lang.String> VmPassword, int fieldId) {
        // Only field id 0, which ObservableField uses for a new value, marks the field dirty. Any
        // other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches mask 0x19 but not 0x1a or 0x1c, so a password change updates
                    // etPwd alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 matches mask 0x1a only, so just etPhone is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRemember(ObservableField<java.lang.Boolean> VmIsRemember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 matches mask 0x1c only, so just the checkbox is refreshed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change arriving while
            // views are being updated sets fresh bits and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordGet = null;
        java.lang.String vmPhoneGet = null;
        com.dorrano.mingji.ui.login.LoginViewModel vm = mVm;
        boolean viewDataBindingSafeUnboxVmIsRememberGet = false;
        ObservableField<java.lang.Boolean> vmIsRemember = null;
        java.lang.Boolean vmIsRememberGet = null;
        ObservableField<java.lang.String> vmPassword = null;
        ObservableField<java.lang.String> vmPhone = null;

        // Example: after a phone edit the flags are 0x2. 0x2 & 0x1f and 0x2 & 0x1a are nonzero,
        // while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only vm.phone is read and etPhone is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.password
                    vmPassword = (vm != null) ? vm.password : null;
                    // Moves the id-0 change listener onto the current password field, removing it
                    // from a field of an earlier model. A null field simply leaves nothing
                    // registered.
                    updateRegistration(0, vmPassword);

                    // read vm.password.get()
                    vmPasswordGet = (vmPassword != null) ? vmPassword.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.phone
                    vmPhone = (vm != null) ? vm.phone : null;
                    updateRegistration(1, vmPhone);

                    // read vm.phone.get()
                    vmPhoneGet = (vmPhone != null) ? vmPhone.get() : null;
            }
            // A null model, a null field or a null value each end as false after safeUnbox, which
            // leaves the checkbox unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read vm.isRemember
                        vmIsRemember = (vm != null) ? vm.isRemember : null;
                        updateRegistration(2, vmIsRemember);

                        // read vm.isRemember.get()
                        vmIsRememberGet = (vmIsRemember != null) ? vmIsRemember.get() : null;

                        // read ViewDataBinding.safeUnbox(vm.isRemember.get())
                        viewDataBindingSafeUnboxVmIsRememberGet = ViewDataBinding.safeUnbox(vmIsRememberGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter checks the current state before setting it, which stops the inverse
            // listener round trip from repeating.
            CompoundButtonBindingAdapter.setChecked(this.cbRemember, viewDataBindingSafeUnboxVmIsRememberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are installed only on a full invalidation (0x10), that is, in the first
            // pass and after each invalidateAll. Each adapter call replaces the listener or
            // watcher it set before.
            CompoundButtonBindingAdapter.setListeners(this.cbRemember, (null), cbRememberandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (null), (null), (null), etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (null), (null), (null), etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips the update when the text is unchanged, so echoing the user's own
            // edit back does not disturb typing.
            TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etPwd, vmPasswordGet);
        }
        // Runs the included title binding's pending pass after this binding's views are updated.
        executeBindingsOn(mboundView0);
    }
}
