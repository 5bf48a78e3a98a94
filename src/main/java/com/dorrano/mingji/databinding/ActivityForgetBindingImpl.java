/*
 * Binds five String ObservableFields of a ForgetViewModel two ways to five EditTexts, and drives
 * an included title binding alongside them. Calling setVm, or a change in any observed field, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the fields whose masks match, re-registers their observers and pushes the values
 * into the views. Typing in a view runs one of the InverseBindingListener fields, which writes the
 * text back into the matching field and so raises a field change of its own. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the included binding.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

@SuppressWarnings("unchecked")
public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    /**
     * Describes the single include: binding slot 6 holds the include_title layout, placed under
     * the view in slot 0, the root.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by tag; here these
     * are slots 7 to 11, which the private constructor hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 12 matches the total number of binding slots passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.tv_sendCode, 8);
        sViewsWithIds.put(R.id.tv_comfire, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
    }
    // views
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;

    /**
     * mapBindings walks the root view tree once into a 12-slot array, and the private constructor
     * then casts each slot into its field.
     */
    public ActivityForgetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the root LinearLayout, 1 to 3 are the unnamed EditTexts, 4 and 5 are the
     * two named EditTexts, 6 is the included title binding, and 7 to 11 are the views listed in
     * sViewsWithIds. The 5 passed to super is the count of observable local fields, ids 0 to 4,
     * used by onFieldChange and updateRegistration.
     */
    private ActivityForgetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Only the views that carry expressions (slots 0 to 5) have their tags reset here; the
        // id-located views in slots 7 to 11 are left as they are.
        this.etImageCode.setTag(null);
        this.etPhoneCode.setTag(null);
        this.mboundView0 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[6];
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Runs after all fields are set, including the listener fields, which Java initializes
        // before this constructor body runs. It marks everything dirty, so the first pass writes
        // every value and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Sets only the 0x40 bit, which is part of every mask tested in executeBindings. The next pass
     * therefore re-reads all five fields and re-attaches the text watchers, and the included title
     * binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included binding has pending work. The lock
     * guards mDirtyFlags against the change callbacks that also write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the one routed to setVm; any other id returns false and leaves
     * state untouched. A null variable with id 3 is passed on and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.login.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x20, which every per-field mask includes. The next pass
     * therefore re-reads all five fields from the new model and re-points their observers.
     * notifyPropertyChanged(3) tells listeners of this binding that the variable changed.
     */
    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.login.ForgetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding so both share the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 imageCode, 1
     * password, 2 phoneCode, 3 phone, 4 newpassword. Returning true means a dirty bit was set and
     * a rebind is wanted; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNewpassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value of the ObservableField changed; other property ids are
     * ignored. Here it sets bit 0x1, so only the imageCode branch and its setText run in the next
     * pass. The four methods below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmImageCode(android.databinding.ObservableField<java.lang.String> VmImageCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(android.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneCode(android.databinding.ObservableField<java.lang.String> VmPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(android.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewpassword(android.databinding.ObservableField<java.lang.String> VmNewpassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a phone change only bit 0x8 is set. 0x8 & 0x7f is non-zero, and only the 0x68
     * mask matches, so phone is re-read and only mboundView1 gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageCodeGet = null;
        java.lang.String vmPasswordGet = null;
        // mVm is read once into a local so every branch in this pass sees the same model, even if
        // setVm runs meanwhile.
        com.dorrano.mingji.ui.login.ForgetViewModel Vm = mVm;
        java.lang.String vmPhoneCodeGet = null;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmNewpasswordGet = null;

        // 0x7f covers all seven bits. If none is set, the reads are skipped; the setText tests
        // below then also fail, so the views are left untouched.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x61 is imageCode (0x1) plus Vm (0x20) plus full invalidate (0x40); the
                // other four branches use 0x62, 0x64, 0x68 and 0x70 the same way.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;
                    // read Vm.ImageCode
                    android.databinding.ObservableField<java.lang.String> VmImageCode = null;
                    VmJavaLangObjectNull = (Vm) != (null);
                    if (VmJavaLangObjectNull) {


                        VmImageCode = Vm.imageCode;
                    }
                    // Called even with null, so the observer on a field of a previous model is
                    // removed; a non-null field gets an observer in slot 0 that feeds
                    // onFieldChange.
                    updateRegistration(0, VmImageCode);


                    if (VmImageCode != null) {
                        // read Vm.ImageCode.get()
                        vmImageCodeGet = VmImageCode.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;
                    // read Vm.Password
                    android.databinding.ObservableField<java.lang.String> VmPassword = null;
                    VmJavaLangObjectNull = (Vm) != (null);
                    if (VmJavaLangObjectNull) {


                        VmPassword = Vm.password;
                    }
                    updateRegistration(1, VmPassword);


                    if (VmPassword != null) {
                        // read Vm.Password.get()
                        vmPasswordGet = VmPassword.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;
                    // read Vm.PhoneCode
                    android.databinding.ObservableField<java.lang.String> VmPhoneCode = null;
                    VmJavaLangObjectNull = (Vm) != (null);
                    if (VmJavaLangObjectNull) {


                        VmPhoneCode = Vm.phoneCode;
                    }
                    updateRegistration(2, VmPhoneCode);


                    if (VmPhoneCode != null) {
                        // read Vm.PhoneCode.get()
                        vmPhoneCodeGet = VmPhoneCode.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;
                    // read Vm.Phone
                    android.databinding.ObservableField<java.lang.String> VmPhone = null;
                    VmJavaLangObjectNull = (Vm) != (null);
                    if (VmJavaLangObjectNull) {


                        VmPhone = Vm.phone;
                    }
                    updateRegistration(3, VmPhone);


                    if (VmPhone != null) {
                        // read Vm.Phone.get()
                        vmPhoneGet = VmPhone.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;
                    // read Vm.Newpassword
                    android.databinding.ObservableField<java.lang.String> VmNewpassword = null;
                    VmJavaLangObjectNull = (Vm) != (null);
                    if (VmJavaLangObjectNull) {


                        VmNewpassword = Vm.newpassword;
                    }
                    updateRegistration(4, VmNewpassword);


                    if (VmNewpassword != null) {
                        // read Vm.Newpassword.get()
                        vmNewpasswordGet = VmNewpassword.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or field leaves the value null, which empties the view's text. The
            // adapter skips the write when the text already matches, which keeps the inverse
            // listener's own change from looping back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etImageCode, vmImageCodeGet);
        }
        // The watchers are attached only on a full invalidation, since the listener fields never
        // change; a view-model swap or a field change does not re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImageCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImageCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // The remaining writes map fields to views: phoneCode to etPhoneCode, phone to
        // mboundView1, newpassword to mboundView2, and password to mboundView3.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode, vmPhoneCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNewpasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPasswordGet);
        }
        // batch finished
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener etImageCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after the user edits etImageCode: it reads the current text and sets it on the
        // model's imageCode field, and does nothing when the model or that field is null. Setting
        // the field fires onFieldChange, which schedules a pass that writes the same text back, a
        // write the adapter skips.
        @Override
        public void onChange() {
            // Inverse of Vm.ImageCode.get()
            //         is Vm.ImageCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etImageCode);
            // localize variables for thread safety
            // Vm.ImageCode != null
            boolean VmImageCodeJavaLangObjectNull = false;
            // Vm.ImageCode
            android.databinding.ObservableField<java.lang.String> VmImageCode = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.dorrano.mingji.ui.login.ForgetViewModel Vm = mVm;



            // The model is taken from mVm at the time of the edit, so edits land in whichever
            // model is current then.
            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {




                VmImageCode = Vm.imageCode;

                VmImageCodeJavaLangObjectNull = (VmImageCode) != (null);
                if (VmImageCodeJavaLangObjectNull) {




                    VmImageCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, from etPhoneCode into phoneCode.
     */
    private android.databinding.InverseBindingListener etPhoneCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.PhoneCode.get()
            //         is Vm.PhoneCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneCode);
            // localize variables for thread safety
            // Vm.PhoneCode != null
            boolean VmPhoneCodeJavaLangObjectNull = false;
            // Vm.PhoneCode
            android.databinding.ObservableField<java.lang.String> VmPhoneCode = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.dorrano.mingji.ui.login.ForgetViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {




                VmPhoneCode = Vm.phoneCode;

                VmPhoneCodeJavaLangObjectNull = (VmPhoneCode) != (null);
                if (VmPhoneCodeJavaLangObjectNull) {




                    VmPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView1's text into phone.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.Phone.get()
            //         is Vm.Phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // Vm.Phone != null
            boolean VmPhoneJavaLangObjectNull = false;
            // Vm.Phone
            android.databinding.ObservableField<java.lang.String> VmPhone = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.dorrano.mingji.ui.login.ForgetViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {




                VmPhone = Vm.phone;

                VmPhoneJavaLangObjectNull = (VmPhone) != (null);
                if (VmPhoneJavaLangObjectNull) {




                    VmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView2's text into newpassword.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.Newpassword.get()
            //         is Vm.Newpassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // Vm.Newpassword != null
            boolean VmNewpasswordJavaLangObjectNull = false;
            // Vm.Newpassword
            android.databinding.ObservableField<java.lang.String> VmNewpassword = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.dorrano.mingji.ui.login.ForgetViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {




                VmNewpassword = Vm.newpassword;

                VmNewpasswordJavaLangObjectNull = (VmNewpassword) != (null);
                if (VmNewpasswordJavaLangObjectNull) {




                    VmNewpassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView3's text into password.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.Password.get()
            //         is Vm.Password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // Vm.Password != null
            boolean VmPasswordJavaLangObjectNull = false;
            // Vm.Password
            android.databinding.ObservableField<java.lang.String> VmPassword = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.dorrano.mingji.ui.login.ForgetViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {




                VmPassword = Vm.password;

                VmPasswordJavaLangObjectNull = (VmPassword) != (null);
                if (VmPasswordJavaLangObjectNull) {




                    VmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.ImageCode
        flag 1 (0x2L): Vm.Password
        flag 2 (0x4L): Vm.PhoneCode
        flag 3 (0x8L): Vm.Phone
        flag 4 (0x10L): Vm.Newpassword
        flag 5 (0x20L): Vm
        flag 6 (0x40L): null
    flag mapping end*/
}
