/*
 * Adapts a creator lambda to ViewModelProvider.Factory. create ignores modelClass and casts the
 * creator's result unchecked.
 */
package com.garmevo.ataklibs.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<out T>(val creator: () -> T): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        return creator() as U
    }
}
