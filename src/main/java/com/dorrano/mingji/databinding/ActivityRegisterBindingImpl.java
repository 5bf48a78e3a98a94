/*
 * Keeps five EditTexts in step, in both directions, with five String ObservableFields of
 * RegisterViewModel. From model to view, each field is registered in its own slot from 0 to 4. A
 * change to a field sets one dirty bit through onFieldChange, and executeBindings then pushes only
 * the texts whose bits are set. From view to model, text watchers installed on the first pass call
 * the inverse listeners, which write the edited text into the matching field. setVm and
 * invalidateAll set broad bits that make every field be reread. The included title binding is
 * executed at the end of every pass.
 */
package com.dorrano.mingji.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.login.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Sixteen slots are filled from the view tree; the layout at slot 0 holds include_title, whose
     * binding lands in bindings[6].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {R.layout.include_title});
        // Views found by id go to slots 7 to 15; slots 1 to 5 have no id here and are picked up
        // from their binding tags while the tree is mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.tv_sendCode, 8);
        sViewsWithIds.put(R.id.tv_comfire, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
        sViewsWithIds.put(R.id.tv_wechat_login, 12);
        sViewsWithIds.put(R.id.tv_face_login, 13);
        sViewsWithIds.put(R.id.tv_qq_login, 14);
        sViewsWithIds.put(R.id.tv_pwd_login, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included title layout, kept so that this binding can invalidate it, query it
     * for pending work and execute it together with its own views.
     */
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 are id-less EditTexts bound to vm.phone,
     * vm.password and vm.password2 respectively.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etImageCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etImageCode; if no model is set, or its imageCode field is
        // null, the edit is stored nowhere.
        @Override
        public void onChange() {
            // write the edited text back into vm.imageCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etImageCode);
            RegisterViewModel Vm = mVm;
            if (Vm != null) {
                ObservableField<String> VmImageCode = Vm.imageCode;
                if (VmImageCode != null) {
                    // Setting the field fires its change callback, which marks bit 0x1 and rebinds
                    // etImageCode; the text adapter compares the old and new text, so this write
                    // does not start another edit cycle.
                    VmImageCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPhoneCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etPhoneCode: the text goes into vm.phoneCode, whose change then sets
        // bit 0x4.
        @Override
        public void onChange() {
            // write the edited text back into vm.phoneCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneCode);
            RegisterViewModel Vm = mVm;
            if (Vm != null) {
                ObservableField<String> VmPhoneCode = Vm.phoneCode;
                if (VmPhoneCode != null) {
                    VmPhoneCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // The phone EditText writes into vm.phone; the resulting change sets bit 0x8 and refreshes
        // only this view.
        @Override
        public void onChange() {
            // write the edited text back into vm.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            RegisterViewModel Vm = mVm;
            if (Vm != null) {
                ObservableField<String> Vm_Phone = Vm.phone;
                if (Vm_Phone != null) {
                    Vm_Phone.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // The first password EditText writes into vm.password, bit 0x2.
        @Override
        public void onChange() {
            // write the edited text back into vm.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            RegisterViewModel Vm = mVm;
            if (Vm != null) {
                ObservableField<String> VmPassword = Vm.password;
                if (VmPassword != null) {
                    VmPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // The second password EditText writes into vm.password2, bit 0x10.
        @Override
        public void onChange() {
            // write the edited text back into vm.password2
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            RegisterViewModel Vm = mVm;
            if (Vm != null) {
                ObservableField<String> Vm_Password2 = Vm.password2;
                if (Vm_Password2 != null) {
                    Vm_Password2.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-element array by slot index, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observable slot for each watched ViewModel field; bindings[4] and
        // bindings[5] are the image-code and phone-code inputs, and the other public views come
        // from the id slots 7 to 15.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Mapping left binding tags on these views; clearing them frees the tags, and setRootTag
        // then marks the root so the binding can later be found from it.
        this.etImageCode.setTag(null);
        this.etPhoneCode.setTag(null);
        this.mboundView0 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[6];
        // Registering the title as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Comes last because invalidateAll touches mboundView0 and schedules the first
        // executeBindings, so every field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits; 0x40 alone is enough, because
                // every mask tested in executeBindings includes it, so the pass reads all five
                // fields and also installs the text watchers.
                mDirtyFlags = 0x40L;
        }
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
        // Pending work in the included title also counts, so a caller waiting for settled views
        // sees the nested state too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false to tell the caller that this
        // layout has no such variable.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorrano.mingji.ui.login.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 rather than 0x40 makes the next pass reread and re-register all five fields
            // of the new model without reattaching the watchers; with a null model all five texts
            // become null.
            mDirtyFlags |= 0x20L;
        }
        // mVm is written before the pass is scheduled, so the pass sees the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner, so both bindings observe against one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 imageCode, 1
        // password, 2 phoneCode, 3 phone, 4 password2; an unknown slot returns false and causes no
        // rebind.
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
                return onChangeVmPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageCode(android.databinding.ObservableField<java.lang.String> VmImageCode, int fieldId) {
        // fieldId 0 is the catch-all property id that an ObservableField reports when set, so
        // other ids are ignored; returning true tells the base class to schedule a rebind.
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
    private boolean onChangeVmPassword2(android.databinding.ObservableField<java.lang.String> VmPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrano.mingji.ui.login.RegisterViewModel Vm = mVm;
        java.lang.String javaLangStringVmImageCode = null;
        java.lang.String javaLangStringVmPhoneCode = null;
        java.lang.String javaLangStringVmPhone = null;
        android.databinding.ObservableField<java.lang.String> VmPassword = null;
        java.lang.String javaLangStringVmPassword2 = null;
        android.databinding.ObservableField<java.lang.String> VmImageCode = null;
        java.lang.String VmPassword2Get = null;
        android.databinding.ObservableField<java.lang.String> VmPhoneCode = null;
        android.databinding.ObservableField<java.lang.String> Vm_Phone = null;
        android.databinding.ObservableField<java.lang.String> Vm_Password2 = null;

        // 0x7f covers all seven bits; if none is set, nothing is read and only the included title
        // is executed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the field's own bit plus 0x20 and 0x40, so a model swap or a full
            // invalidation rereads every field; a phone edit sets only 0x8, which passes 0x68 but
            // none of 0x61, 0x62, 0x64 or 0x70, so only vm.phone is read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Vm != null) {
                        // read vm.imageCode
                        VmImageCode = Vm.imageCode;
                    }
                    // Registering on every pass moves the slot's listener to the current field
                    // object, or removes it when the model or field is null, so a replaced field
                    // keeps being observed.
                    updateRegistration(0, VmImageCode);


                    if (VmImageCode != null) {
                        // read vm.imageCode.get()
                        javaLangStringVmImageCode = VmImageCode.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Vm != null) {
                        // read vm.password
                        VmPassword = Vm.password;
                    }
                    updateRegistration(1, VmPassword);


                    // The value of vm.password is held in javaLangStringVmPassword2 and shown in
                    // mboundView2, while vm.password2 travels through VmPassword2Get into
                    // mboundView3.
                    if (VmPassword != null) {
                        // read vm.password.get()
                        javaLangStringVmPassword2 = VmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Vm != null) {
                        // read vm.phoneCode
                        VmPhoneCode = Vm.phoneCode;
                    }
                    updateRegistration(2, VmPhoneCode);


                    if (VmPhoneCode != null) {
                        // read vm.phoneCode.get()
                        javaLangStringVmPhoneCode = VmPhoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (Vm != null) {
                        // read vm.phone
                        Vm_Phone = Vm.phone;
                    }
                    updateRegistration(3, Vm_Phone);


                    if (Vm_Phone != null) {
                        // read vm.phone.get()
                        javaLangStringVmPhone = Vm_Phone.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (Vm != null) {
                        // read vm.password2
                        Vm_Password2 = Vm.password2;
                    }
                    updateRegistration(4, Vm_Password2);


                    if (Vm_Password2 != null) {
                        // read vm.password2.get()
                        VmPassword2Get = Vm_Password2.get();
                    }
            }
        }
        // A field that was not read leaves its local null, so a null model or a null field clears
        // that EditText.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etImageCode, javaLangStringVmImageCode);
        }
        // Only invalidateAll sets bit 0x40, so the watchers are attached on the first pass and
        // after full invalidations, not on model swaps.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImageCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImageCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode, javaLangStringVmPhoneCode);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVmPhone);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmPassword2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmPassword2Get);
        }
        // Runs the included title's pending bindings even when none of this binding's bits were
        // set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageCode
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.phoneCode
        flag 3 (0x8L): vm.phone
        flag 4 (0x10L): vm.password2
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
