/*
 * Builds and starts explicit Intents for an Activity subclass from a Context, FragmentActivity or
 * Fragment, taking the target class from a reified type parameter, so callers write
 * startActivity<Target>() instead of passing a Class. The Fragment variants use requireActivity()
 * as the Intent's context, so the fragment must already be attached. The flag overloads add the
 * given bits with addFlags before starting.
 */
package com.garmevo.somewearshared.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

inline fun <reified T : Activity> Context.buildIntent(): Intent = Intent(this, T::class.java)

inline fun <reified T : Activity> Context.startActivity() {
    Intent(this, T::class.java).also { startActivity(it) }
}

/**
 * Lint expects a declared Intent flag constant here, but the flag arrives as a plain Int.
 */
@SuppressLint("WrongConstant")
inline fun <reified T : Activity> Context.startActivity(flag: Int) {
    Intent(this, T::class.java)
        .addFlags(flag)
        .also { startActivity(it) }
}

inline fun <reified T : Activity> FragmentActivity.buildIntent(): Intent = Intent(this, T::class.java)

inline fun <reified T : Activity> FragmentActivity.startActivity() {
    Intent(this, T::class.java).also { startActivity(it) }
}

@SuppressLint("WrongConstant")
inline fun <reified T : Activity> FragmentActivity.startActivity(flag: Int) {
    Intent(this, T::class.java)
        .addFlags(flag)
        .also { startActivity(it) }
}

inline fun <reified T : Activity> Fragment.buildIntent(): Intent = Intent(requireActivity(), T::class.java)

inline fun <reified T : Activity> Fragment.startActivity() {
    Intent(requireActivity(), T::class.java).also { startActivity(it) }
}

@SuppressLint("WrongConstant")
inline fun <reified T : Activity> Fragment.startActivity(flag: Int) {
    Intent(requireActivity(), T::class.java)
        .addFlags(flag)
        .also { startActivity(it) }
}

/**
 * Covers targets known only at runtime as a Class object rather than a reified type.
 */
fun <T> Context.startActivityClass(clazz: Class<T>) {
    startActivity(Intent(this, clazz))
}
