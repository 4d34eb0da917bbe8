/*
 * Builds a PresenterImpl from an activity, fragment or plain context.
 */
@file:JvmName("PresenterDelegateKt")

package com.garmevo.somewearshared.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.toPresenter(): Presenter = PresenterImpl(this)

/**
 * Uses the host activity, so requireActivity throws when the fragment is detached.
 */
fun Fragment.toPresenter(): Presenter = PresenterImpl(requireActivity())

fun Context.toPresenter(): Presenter = PresenterImpl(this)
