/*
 * Holds the views of the activity_request_invoice layout and the bindable RequestInvoiceViewModel
 * in mVm. The views are kept as final references: the submit button, four invoice text inputs, the
 * title-type radio group with its two buttons, the tax and title-type rows with their labels, and
 * two divider views. The shared header is exposed as the nested includeTitle binding. The static
 * inflate and bind methods get a concrete subclass through ViewDataBinding, and that subclass
 * implements setVm. A caller first obtains the binding and then supplies the model; getVm returns
 * the last model stored, or null before any setVm.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.RequestInvoiceViewModel;

public abstract class ActivityRequestInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btInvoiceSubmit;

  /**
   * Nested binding for the include_title header; the header's own views are reached through it
   * rather than directly from this class.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextInputEditText inputInvoiceEmail;

  @NonNull
  public final TextInputEditText inputInvoiceNote;

  @NonNull
  public final TextInputEditText inputInvoiceNumber;

  @NonNull
  public final TextInputEditText inputTaxNumber;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout llTitleType;

  @NonNull
  public final RadioButton rbTitleTypeCompany;

  @NonNull
  public final RadioButton rbTitleTypePersonal;

  @NonNull
  public final RadioGroup rgTitleType;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvTaxNumber;

  @NonNull
  public final TextView tvTitleType;

  @Bindable
  protected RequestInvoiceViewModel mVm;

  /**
   * Only a subclass calls this, passing the views it has looked up; _localFieldCount is the number
   * of observable slots it reserves for the model fields it watches.
   */
  protected ActivityRequestInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btInvoiceSubmit, IncludeTitleBinding includeTitle,
      TextInputEditText inputInvoiceEmail, TextInputEditText inputInvoiceNote,
      TextInputEditText inputInvoiceNumber, TextInputEditText inputTaxNumber, View line1, View line2,
      LinearLayout llTax, LinearLayout llTitleType, RadioButton rbTitleTypeCompany,
      RadioButton rbTitleTypePersonal, RadioGroup rgTitleType, TextView tvInvoiceNumber,
      TextView tvInvoicePrice, TextView tvTaxNumber, TextView tvTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInvoiceSubmit = btInvoiceSubmit;
    this.includeTitle = includeTitle;
    // Marks this binding as the container of includeTitle, so rebind requests raised by the header
    // go through this binding.
    setContainedBinding(this.includeTitle);;
    this.inputInvoiceEmail = inputInvoiceEmail;
    this.inputInvoiceNote = inputInvoiceNote;
    this.inputInvoiceNumber = inputInvoiceNumber;
    this.inputTaxNumber = inputTaxNumber;
    this.line1 = line1;
    this.line2 = line2;
    this.llTax = llTax;
    this.llTitleType = llTitleType;
    this.rbTitleTypeCompany = rbTitleTypeCompany;
    this.rbTitleTypePersonal = rbTitleTypePersonal;
    this.rgTitleType = rgTitleType;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvTaxNumber = tvTaxNumber;
    this.tvTitleType = tvTitleType;
  }

  public abstract void setVm(@Nullable RequestInvoiceViewModel vm);

  /**
   * Returns null until a model has been passed to setVm.
   */
  @Nullable
  public RequestInvoiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRequestInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestInvoiceBinding>inflateInternal(inflater, R.layout.activity_request_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityRequestInvoiceBinding>inflateInternal(inflater, R.layout.activity_request_invoice, null, false, component);
  }

  public static ActivityRequestInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_request_invoice instead of inflating a new
    // one, and casts the base result to this type.
    return (ActivityRequestInvoiceBinding)bind(component, view, R.layout.activity_request_invoice);
  }
}
