/*
 * Abstract data-binding base for the do-not-disturb settings layout. It keeps final references to
 * the layout's views: an allow-interruption label with four row containers, four client icons with
 * an edit icon, eight time rows, a title bar and a week section. Six bindable variables are
 * exposed: a NotDisturbBean, an Integer observable and four Boolean observables. Each variable has
 * a getter and an abstract setter. The static inflate and bind factories all resolve to
 * ViewDataBinding calls with R.layout.not_disturb_layout; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class NotDisturbLayoutBinding extends ViewDataBinding {
  /**
   * Text view heading the four allowInterruption containers below; the numbered containers are
   * separate ConstraintLayout rows.
   */
  @NonNull
  public final AppCompatTextView allowInterruption;

  @NonNull
  public final ConstraintLayout allowInterruption1;

  @NonNull
  public final ConstraintLayout allowInterruption2;

  @NonNull
  public final ConstraintLayout allowInterruption3;

  @NonNull
  public final ConstraintLayout allowInterruption4;

  /**
   * Four client icons; each is paired by number with one of the client1Flag to client4Flag
   * observables declared further down.
   */
  @NonNull
  public final AppCompatImageView client1;

  @NonNull
  public final AppCompatImageView client2;

  @NonNull
  public final AppCompatImageView client3;

  @NonNull
  public final AppCompatImageView client4;

  /**
   * Separate image view next to the four client icons, with no matching flag variable.
   */
  @NonNull
  public final AppCompatImageView clientEidt;

  /**
   * Frame container in the layout; this class only holds the reference.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * line and line1 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * First of eight time rows that share one shape: a ConstraintLayout container, a start and an
   * end AppCompatTextView, a Tv text view, and a Tv1 typed only as View.
   */
  @NonNull
  public final ConstraintLayout time1;

  /**
   * End text of row 1; rows 2 to 8 repeat the same End, Start, Tv and Tv1 pattern.
   */
  @NonNull
  public final AppCompatTextView time1End;

  @NonNull
  public final AppCompatTextView time1Start;

  @NonNull
  public final AppCompatTextView time1Tv;

  @NonNull
  public final View time1Tv1;

  @NonNull
  public final ConstraintLayout time2;

  @NonNull
  public final AppCompatTextView time2End;

  @NonNull
  public final AppCompatTextView time2Start;

  @NonNull
  public final AppCompatTextView time2Tv;

  @NonNull
  public final View time2Tv1;

  @NonNull
  public final ConstraintLayout time3;

  @NonNull
  public final AppCompatTextView time3End;

  @NonNull
  public final AppCompatTextView time3Start;

  @NonNull
  public final AppCompatTextView time3Tv;

  @NonNull
  public final View time3Tv1;

  @NonNull
  public final ConstraintLayout time4;

  @NonNull
  public final AppCompatTextView time4End;

  @NonNull
  public final AppCompatTextView time4Start;

  @NonNull
  public final AppCompatTextView time4Tv;

  @NonNull
  public final View time4Tv1;

  @NonNull
  public final ConstraintLayout time5;

  @NonNull
  public final AppCompatTextView time5End;

  @NonNull
  public final AppCompatTextView time5Start;

  @NonNull
  public final AppCompatTextView time5Tv;

  @NonNull
  public final View time5Tv1;

  @NonNull
  public final ConstraintLayout time6;

  @NonNull
  public final AppCompatTextView time6End;

  @NonNull
  public final AppCompatTextView time6Start;

  @NonNull
  public final AppCompatTextView time6Tv;

  @NonNull
  public final View time6Tv1;

  @NonNull
  public final ConstraintLayout time7;

  @NonNull
  public final AppCompatTextView time7End;

  @NonNull
  public final AppCompatTextView time7Start;

  @NonNull
  public final AppCompatTextView time7Tv;

  @NonNull
  public final View time7Tv1;

  @NonNull
  public final ConstraintLayout time8;

  @NonNull
  public final AppCompatTextView time8End;

  @NonNull
  public final AppCompatTextView time8Start;

  @NonNull
  public final AppCompatTextView time8Tv;

  @NonNull
  public final View time8Tv1;

  /**
   * Title bar implemented by the app's own TitleViewForStandard view rather than a platform
   * widget.
   */
  @NonNull
  public final TitleViewForStandard title;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to every view it references, so
   * the week views can be shown or hidden together.
   */
  @NonNull
  public final Group weekGp;

  @NonNull
  public final ConstraintLayout weekLy;

  /**
   * The only bindable variable that is not wrapped in an ObservableField.
   */
  @Bindable
  protected NotDisturbBean notDisturbBean;

  /**
   * Bindable Integer observable, read through getNumber and replaced through setNumber.
   */
  @Bindable
  protected ObservableField<Integer> numberValue;

  /**
   * client1Flag to client4Flag are Boolean observables, each nullable until its setter is called.
   */
  @Bindable
  protected ObservableField<Boolean> client1Flag;

  @Bindable
  protected ObservableField<Boolean> client2Flag;

  @Bindable
  protected ObservableField<Boolean> client3Flag;

  @Bindable
  protected ObservableField<Boolean> client4Flag;

  /**
   * Parameter order must match the order in which the concrete binding passes its mapped views;
   * the body only stores each argument in the field of the same name.
   */
  protected NotDisturbLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allowInterruption, ConstraintLayout allowInterruption1,
      ConstraintLayout allowInterruption2, ConstraintLayout allowInterruption3,
      ConstraintLayout allowInterruption4, AppCompatImageView client1, AppCompatImageView client2,
      AppCompatImageView client3, AppCompatImageView client4, AppCompatImageView clientEidt,
      FrameLayout fl, View line, View line1, ConstraintLayout time1, AppCompatTextView time1End,
      AppCompatTextView time1Start, AppCompatTextView time1Tv, View time1Tv1, ConstraintLayout time2,
      AppCompatTextView time2End, AppCompatTextView time2Start, AppCompatTextView time2Tv,
      View time2Tv1, ConstraintLayout time3, AppCompatTextView time3End, AppCompatTextView time3Start,
      AppCompatTextView time3Tv, View time3Tv1, ConstraintLayout time4, AppCompatTextView time4End,
      AppCompatTextView time4Start, AppCompatTextView time4Tv, View time4Tv1, ConstraintLayout time5,
      AppCompatTextView time5End, AppCompatTextView time5Start, AppCompatTextView time5Tv,
      View time5Tv1, ConstraintLayout time6, AppCompatTextView time6End, AppCompatTextView time6Start,
      AppCompatTextView time6Tv, View time6Tv1, ConstraintLayout time7, AppCompatTextView time7End,
      AppCompatTextView time7Start, AppCompatTextView time7Tv, View time7Tv1, ConstraintLayout time8,
      AppCompatTextView time8End, AppCompatTextView time8Start, AppCompatTextView time8Tv, View time8Tv1,
      TitleViewForStandard title, Group weekGp, ConstraintLayout weekLy) {
    // _localFieldCount tells the base how many observables may get listeners registered on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowInterruption = allowInterruption;
    this.allowInterruption1 = allowInterruption1;
    this.allowInterruption2 = allowInterruption2;
    this.allowInterruption3 = allowInterruption3;
    this.allowInterruption4 = allowInterruption4;
    this.client1 = client1;
    this.client2 = client2;
    this.client3 = client3;
    this.client4 = client4;
    this.clientEidt = clientEidt;
    this.fl = fl;
    this.line = line;
    this.line1 = line1;
    this.time1 = time1;
    this.time1End = time1End;
    this.time1Start = time1Start;
    this.time1Tv = time1Tv;
    this.time1Tv1 = time1Tv1;
    this.time2 = time2;
    this.time2End = time2End;
    this.time2Start = time2Start;
    this.time2Tv = time2Tv;
    this.time2Tv1 = time2Tv1;
    this.time3 = time3;
    this.time3End = time3End;
    this.time3Start = time3Start;
    this.time3Tv = time3Tv;
    this.time3Tv1 = time3Tv1;
    this.time4 = time4;
    this.time4End = time4End;
    this.time4Start = time4Start;
    this.time4Tv = time4Tv;
    this.time4Tv1 = time4Tv1;
    this.time5 = time5;
    this.time5End = time5End;
    this.time5Start = time5Start;
    this.time5Tv = time5Tv;
    this.time5Tv1 = time5Tv1;
    this.time6 = time6;
    this.time6End = time6End;
    this.time6Start = time6Start;
    this.time6Tv = time6Tv;
    this.time6Tv1 = time6Tv1;
    this.time7 = time7;
    this.time7End = time7End;
    this.time7Start = time7Start;
    this.time7Tv = time7Tv;
    this.time7Tv1 = time7Tv1;
    this.time8 = time8;
    this.time8End = time8End;
    this.time8Start = time8Start;
    this.time8Tv = time8Tv;
    this.time8Tv1 = time8Tv1;
    this.title = title;
    this.weekGp = weekGp;
    this.weekLy = weekLy;
  }

  /**
   * Returns the bean last passed to setNotDistur, or null before any call.
   */
  @Nullable
  public NotDisturbBean getNotDistur() {
    return notDisturbBean;
  }

  /**
   * Returns the observable last passed to setNumber; it is the field, not its current value.
   */
  @Nullable
  public ObservableField<Integer> getNumber() {
    return numberValue;
  }

  @Nullable
  public ObservableField<Boolean> getClient1() {
    return client1Flag;
  }

  @Nullable
  public ObservableField<Boolean> getClient2() {
    return client2Flag;
  }

  @Nullable
  public ObservableField<Boolean> getClient3() {
    return client3Flag;
  }

  @Nullable
  public ObservableField<Boolean> getClient4() {
    return client4Flag;
  }

  /**
   * Each of these setters accepts null.
   */
  public abstract void setNotDistur(@Nullable NotDisturbBean notDistur);

  public abstract void setNumber(@Nullable ObservableField<Integer> number);

  public abstract void setClient1(@Nullable ObservableField<Boolean> client1);

  public abstract void setClient2(@Nullable ObservableField<Boolean> client2);

  public abstract void setClient3(@Nullable ObservableField<Boolean> client3);

  public abstract void setClient4(@Nullable ObservableField<Boolean> client4);

  /**
   * Shortest form: no parent and the default component, via the two-argument overload.
   */
  @NonNull
  public static NotDisturbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotDisturbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotDisturbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.not_disturb_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotDisturbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the resource's root element are not applied to the
    // returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.not_disturb_layout, null, false, component);
  }

  public static NotDisturbLayoutBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotDisturbLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from not_disturb_layout.
    return (NotDisturbLayoutBinding)ViewDataBinding.bind(component, view, R.layout.not_disturb_layout);
  }
}
