/*
 * Creates view models scoped to a fragment or an activity through ViewModelFactory, so the
 * provider lambda builds the instance. ViewModelProvider keeps one model per owner and type, and
 * calls the lambda only when none is stored yet.
 */
package com.garmevo.ataklibs.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

inline fun <reified T: ViewModel, reified U: Fragment> U.createViewModel(
    noinline provider: () -> T
): T =
    ViewModelProvider(this, ViewModelFactory<T>(provider)).get()

inline fun <reified T: ViewModel, reified U: FragmentActivity> U.createViewModel(
    noinline provider: () -> T
): T =
    ViewModelProvider(this, ViewModelFactory<T>(provider)).get()
