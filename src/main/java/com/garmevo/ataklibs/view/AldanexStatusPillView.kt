package com.garmevo.ataklibs.view

import android.content.Context
import android.util.AttributeSet
import io.reactivex.schedulers.Schedulers as SchedulerProvider
import io.reactivex.rxkotlin.subscribeBy as subscribe
import com.garmevo.ataklibs.usb.UsbConnectionUseCaseImpl
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearcore.util.addTo
import com.garmevo.uicomponent.ui.device.DeviceStatusBarCoordinator
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewModelImpl

/**
 * Pill view that builds its view model and coordinator on attach and drops both on detach, so each
 * attach starts from fresh state.
 */
class AldanexStatusPillView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : DevicePillView(context, attributeSet, defStyle, defStyleRes) {
    private var coordinator: DeviceStatusBarCoordinator? = null
    private val scope = Scopes.main()
    private var disposable = GroupDisposable()
    private fun observeNewMessages() {
        // Clearing first keeps at most one unread-count subscription alive, even if this runs
        // again before a detach.
        disposable.clear()
        (coordinator as ViewDeviceStatusBarCoordinator)
            .numUnreadMessages
            .asStream()
            ?.observeOn(SchedulerProvider.io())
            ?.subscribe(onNext = this::updateUnreadMessages)
            ?.addTo(disposable)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogModule.logger(AldanexStatusPillView::class.java.simpleName).debug("onAttachedToWindow")
        val vm = DeviceStatusBarViewModelImpl(context, UsbConnectionUseCaseImpl.instance)
        updateViewModel(vm)
        // The coordinator is created after the view model is handed to the view, so configure
        // works on the same instance the pill renders.
        coordinator = ViewDeviceStatusBarCoordinator(AldanexDevice.instance, context).apply {
            configure(vm, scope)
        }
        observeNewMessages()
    }

    override fun onDetachedFromWindow() {
        LogModule.logger(AldanexStatusPillView::class.java.simpleName).debug("onDetachedFromWindow")
        super.onDetachedFromWindow()
        // Reset and null the coordinator before clearing subscriptions; a later attach builds a
        // new one rather than reusing this.
        coordinator?.reset()
        coordinator = null
        disposable.clear()
    }
}
