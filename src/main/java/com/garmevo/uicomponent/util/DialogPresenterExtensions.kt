/*
 * Connects a DialogPresenter's list rows and buttons to listeners that resume it with the user's
 * answer. The presenter is retyped as DialogPresenter<Int> for list choices and as
 * DialogPresenter<Boolean> for buttons. Every attach function sets its row or button listeners and
 * then, as its final call, a dismiss listener, so closing the dialog resumes with -1 or false. The
 * four small factories at the end build those shared listeners. The casts only change the type
 * argument, which is erased at runtime, so they check nothing.
 */
@file:JvmName("DialogPresenterKt")

package com.garmevo.uicomponent.util

import android.content.DialogInterface
import kotlin.math.max
import kotlin.math.min

public fun DialogPresenter<*>.attachSingleChoiceList(options: Array<String>, positiveButtonLabel: Int, checkedItemIndex: Int = 0): DialogPresenter<Int> {
  // Clamps the starting index into range: with three options, 5 becomes 2 and -2 becomes 0, while
  // an empty array gives -1. The lambda below captures this var, so it always holds the last
  // tapped row.
  var selected = min(max(0, checkedItemIndex), options.size - 1)
  // Tapping a row only records it, and the positive button resumes with the recorded index: start
  // at 1, tap 2, press the button, and the presenter resumes with 2.
  return setSingleChoiceItems(options, selected) { _, i -> selected = i }
            .setPositiveButton(positiveButtonLabel) { _, _ -> (this as DialogPresenter<Int>).resume(selected) }
            .setOnDismissListener((this as DialogPresenter<Int>).dismissIntAction()) as DialogPresenter<Int>
}

/**
 * Same selection flow as the first overload, but with literal button titles and an added negative
 * button.
 */
public fun DialogPresenter<*>.attachSingleChoiceList(items: Array<String>, positive: String, negative: String, selectedIndex: Int = 0): DialogPresenter<Int> {
  var selected = min(max(0, selectedIndex), items.size - 1)
  return setSingleChoiceItems(items, selected) { _, i -> selected = i }
            .setPositiveButton(positive) { _, _ -> (this as DialogPresenter<Int>).resume(selected) }
            // Only builds the dismiss listener; the dialog's own dismissal resumes with -1.
            .setNegativeButton(negative) { _, _ -> (this as DialogPresenter<Int>).dismissIntAction() }
            .setOnDismissListener((this as DialogPresenter<Int>).dismissIntAction()) as DialogPresenter<Int>
}

/**
 * Resource-id twin of the String overload above, with the same clamping and selection handling.
 */
public fun DialogPresenter<*>.attachSingleChoiceList(items: Array<String>, positiveButtonId: Int, negativeButtonId: Int, selectedIndex: Int = 0): DialogPresenter<Int> {
  var selected = min(max(0, selectedIndex), items.size - 1)
  return setSingleChoiceItems(items, selected) { _, i -> selected = i }
            .setPositiveButton(positiveButtonId) { _, _ -> (this as DialogPresenter<Int>).resume(selected) }
            // Only builds the dismiss listener; the dialog's own dismissal resumes with -1.
            .setNegativeButton(negativeButtonId) { _, _ -> (this as DialogPresenter<Int>).dismissIntAction() }
            .setOnDismissListener((this as DialogPresenter<Int>).dismissIntAction()) as DialogPresenter<Int>
}

/**
 * The neutral button resumes with true, and any dismissal resumes with false.
 */
public fun <T : Any?> DialogPresenter<T>.attachButton(neutralButtonId: Int): DialogPresenter<Boolean> =
        setNeutralButton(neutralButtonId, (this as DialogPresenter<Boolean>).positiveBooleanAction())
            .setOnDismissListener((this as DialogPresenter<Boolean>).dismissBooleanAction()) as DialogPresenter<Boolean>

/**
 * Positive resumes with true, while negative and dismissal both resume with false.
 */
public fun <T : Any?> DialogPresenter<T>.attachButtons(positiveButtonId: Int, negativeButtonId: Int): DialogPresenter<Boolean> =
        setPositiveButton(positiveButtonId, (this as DialogPresenter<Boolean>).positiveBooleanAction())
            .setNegativeButton(negativeButtonId, (this as DialogPresenter<Boolean>).negativeBooleanAction())
            .setOnDismissListener((this as DialogPresenter<Boolean>).dismissBooleanAction()) as DialogPresenter<Boolean>

/**
 * Here the neutral button takes the negative role and resumes with false, as dismissal does;
 * positive resumes with true.
 */
public fun <T : Any?> DialogPresenter<T>.attachNeutralButtons(positiveButtonId: Int, neutralButtonId: Int): DialogPresenter<Boolean> =
        setPositiveButton(positiveButtonId, (this as DialogPresenter<Boolean>).positiveBooleanAction())
            .setNeutralButton(neutralButtonId, (this as DialogPresenter<Boolean>).negativeBooleanAction())
            .setOnDismissListener((this as DialogPresenter<Boolean>).dismissBooleanAction()) as DialogPresenter<Boolean>

/**
 * Single-button list with a literal title; clamping and selection work as in the first overload.
 */
public fun DialogPresenter<*>.attachSingleChoiceList(choiceList: Array<String>, okButtonTitle: String, selectedIndex: Int = 0): DialogPresenter<Int> {
  var selected = min(max(0, selectedIndex), choiceList.size - 1)
  return setSingleChoiceItems(choiceList, selected) { _, i -> selected = i }
            .setPositiveButton(okButtonTitle) { _, _ -> (this as DialogPresenter<Int>).resume(selected) }
            .setOnDismissListener((this as DialogPresenter<Int>).dismissIntAction()) as DialogPresenter<Int>
}

/**
 * String-titled twin of attachButton(Int), where the neutral button resumes with true.
 */
public fun <T : Any?> DialogPresenter<T>.attachButton(neutralId: String): DialogPresenter<Boolean> =
        setNeutralButton(neutralId, (this as DialogPresenter<Boolean>).positiveBooleanAction())
            .setOnDismissListener((this as DialogPresenter<Boolean>).dismissBooleanAction()) as DialogPresenter<Boolean>

public fun <T : Any?> DialogPresenter<T>.attachButtons(positiveId: String, negativeId: String): DialogPresenter<Boolean> =
        setPositiveButton(positiveId, (this as DialogPresenter<Boolean>).positiveBooleanAction())
            .setNegativeButton(negativeId, (this as DialogPresenter<Boolean>).negativeBooleanAction())
            .setOnDismissListener((this as DialogPresenter<Boolean>).dismissBooleanAction()) as DialogPresenter<Boolean>

public fun <T : Any?> DialogPresenter<T>.attachNeutralButtons(positiveId: String, neutralId: String): DialogPresenter<Boolean> =
        setPositiveButton(positiveId, (this as DialogPresenter<Boolean>).positiveBooleanAction())
            .setNeutralButton(neutralId, (this as DialogPresenter<Boolean>).negativeBooleanAction())
            .setOnDismissListener((this as DialogPresenter<Boolean>).dismissBooleanAction()) as DialogPresenter<Boolean>

/**
 * Keeps no selection state: a tap resumes at once with that item's index, so tapping the second of
 * three items gives 1. arrayOf(*items) copies the vararg into a new array.
 */
public fun DialogPresenter<*>.attachItems(vararg items: String): DialogPresenter<Int> =
        setItems(arrayOf(*items)) { _, i -> (this as DialogPresenter<Int>).resume(i) }
            .setOnDismissListener((this as DialogPresenter<Int>).dismissIntAction()) as DialogPresenter<Int>

/**
 * Shared by all Boolean variants, so closing the dialog without a button counts as false.
 */
public fun DialogPresenter<Boolean>.dismissBooleanAction(): DialogInterface.OnDismissListener =
        DialogInterface.OnDismissListener { resume(false) }

public fun DialogPresenter<Boolean>.positiveBooleanAction(): DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, _ -> resume(true) }

public fun DialogPresenter<Boolean>.negativeBooleanAction(): DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, _ -> resume(false) }

/**
 * -1 lies outside every valid index, so it marks that no item was chosen.
 */
public fun DialogPresenter<Int>.dismissIntAction(): DialogInterface.OnDismissListener =
        DialogInterface.OnDismissListener { resume(-1) }
