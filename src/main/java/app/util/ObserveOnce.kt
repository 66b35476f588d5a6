package app.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Extension form of AppUtils.observeOnce: the observer gets the next value only.
 */
@JvmName("observeOnceOn")
fun <T> LiveData<out T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) =
    AppUtils.observeOnce(this, owner, observer)

/**
 * Call forms of the same helpers for Kotlin callers: observe once, observe while the owner lives,
 * and a snackbar.
 */
fun <T> observeOnce(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) =
    AppUtils.observeOnce(data, owner, observer)

fun <T> observeLiveData(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) =
    AppUtils.observe(data, owner, observer)

fun showSnackbar(view: View, message: String, length: Int) = AppUtils.showSnackbar(view, message, length)
