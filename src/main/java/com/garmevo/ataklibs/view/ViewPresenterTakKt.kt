/*
 * Extension shortcut that wraps a BaseController in a ViewPresenterTak.
 */
package com.garmevo.ataklibs.view

import com.garmevo.uicomponent.util.ViewPresenter

internal fun BaseController.toViewPresenter(): ViewPresenter = ViewPresenterTak.build(this)
